/*
 * Holds mutable static ad counters, an ads-on flag and string slots, and maps a BMI value to a
 * category label and a suggestion text. checkAdult picks one of two threshold ladders by age. Both
 * ladders share the cut points 15, 16, 18.5, 25, 30, 35 and 40 and differ only in the labels they
 * return. getSuggestions uses its own coarser, half-open bands.
 */
package com.dornemex.govtjobsexammcq.others;

public class Utils {

    /**
     * Static and non-final, so every caller shares one value; it starts as false.
     */
    public static boolean isAdsOn;
    /**
     * These counters start at 0, and no method in this class reads or changes them.
     */
    public static int REWORD_AD_LOAD_COUNT;
    public static int REWORD_AD_SHOW_FAIL;
    public static int BANNER_AD_CLICK_COUNT;
    public static int FULLSCREEN_AD_LOAD_COUNT;
    public static int FULLSCREEN_AD_CLICK_COUNT;

    /**
     * These string slots start as null; nothing in this class assigns or reads them.
     */
    public static String CIRCULAR;
    public static String CIRCULAR_VIEW;
    public static String SLIDER;
    public static String CATEGORY;
    public static String QUESTION;
    public static String MODEL;
    public static String YOUTUBE;
    public static String PRODUCT_LINK;
    public static String SUGGESTION_LINK;
    public static String ADD_LINK;
    public static String VIVA_LINK;


    /**
     * Ages 2 through 19, both inclusive, use getChildCategory; every other age, including 0 or
     * negative, uses getAdultCategory.
     */
    public static String checkAdult(int age, float calculatedBMI) {
        if (age >= 2 && age <= 19) {
            return getChildCategory(calculatedBMI);
        } else {
            return getAdultCategory(calculatedBMI);
        }
    }

    private static String getAdultCategory(float calculatedBMI) {
        String category;
        // Float against double literals is exact at these cut points, so 18.5 takes the third
        // label and 18.51 the fourth. A NaN fails every comparison and lands in the final else.
        if (calculatedBMI < 15) {
            category = "গুরুতর পাতলাতা";
        } else if (calculatedBMI >= 15 && calculatedBMI <= 16) {
            category = "মাঝারি পাতলা";
        } else if (calculatedBMI > 16 && calculatedBMI <= 18.5) {
            category = "হালকা পাতলা";
        } else if (calculatedBMI > 18.5 && calculatedBMI <= 25) {
            category = "স্বাভাবিক";
        } else if (calculatedBMI > 25 && calculatedBMI <= 30) {
            category = "অতিরিক্ত ওজন";
        } else if (calculatedBMI > 30 && calculatedBMI <= 35) {
            category = "স্থূল শ্রেণী I";
        } else if (calculatedBMI > 35 && calculatedBMI <= 40) {
            category = "স্থূল শ্রেণী II";
        } else {
            // Reached by anything above 40 and by NaN.
            category = "স্থূল শ্রেণী III";
        }
        return category;
    }

    private static String getChildCategory(float calculatedBMI) {
        String category;
        // Same ranges as getAdultCategory with different labels; 16.0 takes the second branch
        // because that range is inclusive at 16.
        if (calculatedBMI < 15) {
            category = "খুব গুরুতরভাবে কম ওজন";
        } else if (calculatedBMI >= 15 && calculatedBMI <= 16) {
            category = "গুরুতর কম ওজন";
        } else if (calculatedBMI > 16 && calculatedBMI <= 18.5) {
            category = "কম ওজন";
        } else if (calculatedBMI > 18.5 && calculatedBMI <= 25) {
            category = "স্বাভাবিক (স্বাস্থ্যকর ওজন)";
        } else if (calculatedBMI > 25 && calculatedBMI <= 30) {
            category = "অতিরিক্ত ওজন";
        } else if (calculatedBMI > 30 && calculatedBMI <= 35) {
            category = "মাঝারিভাবে স্থূল";
        } else if (calculatedBMI > 35 && calculatedBMI <= 40) {
            category = "গুরুতরভাবে স্থূল";
        } else {
            category = "খুব গুরুতরভাবে স্থূল";
        }
        return category;
    }

    public static String getSuggestions(float calculatedBMI) {
        String suggestions;
        // Upper bounds here are exclusive: 24.99 counts as normal, but exactly 25 moves to the
        // overweight text, while getAdultCategory still gives 25 its fourth label.
        if (calculatedBMI < 18.5) {
            // Add suggestions for underweight
            suggestions = "18.5 এর নিচে একটি BMI নির্দেশ করে যে একজন ব্যক্তির অপর্যাপ্ত ওজন আছে, তাই তাদের কিছু ওজন রাখার প্রয়োজন হতে পারে। তাদের পরামর্শের জন্য একজন ডাক্তার বা ডায়েটিশিয়ানকে জিজ্ঞাসা করা উচিত।";
        } else if (calculatedBMI >= 18.5 && calculatedBMI < 25) {
            // Add suggestions for normal weight
            suggestions = "18.5-24.9 এর BMI নির্দেশ করে যে একজন ব্যক্তির উচ্চতার জন্য একটি স্বাস্থ্যকর ওজন রয়েছে। একটি স্বাস্থ্যকর ওজন বজায় রাখার মাধ্যমে, তারা গুরুতর স্বাস্থ্য সমস্যাগুলির বিকাশের ঝুঁকি কমাতে পারে।";
        } else if (calculatedBMI >= 25 && calculatedBMI < 30) {
            // Add suggestions for overweight
            suggestions = "25-29.9 এর একটি BMI নির্দেশ করে যে একজন ব্যক্তির ওজন কিছুটা বেশি। একজন ডাক্তার তাদের স্বাস্থ্যগত কারণে কিছু ওজন কমানোর পরামর্শ দিতে পারেন। তাদের পরামর্শের জন্য ডাক্তার বা ডায়েটিশিয়ানের সাথে কথা বলা উচিত।";
        } else {
            // Add suggestions for obesity
            suggestions = "30-এর বেশি BMI নির্দেশ করে যে একজন ব্যক্তির স্থূলতা রয়েছে। ওজন না কমলে তাদের স্বাস্থ্য ঝুঁকিতে পড়তে পারে। তাদের পরামর্শের জন্য ডাক্তার বা ডায়েটিশিয়ানের সাথে কথা বলা উচিত।";
        }
        // The final else covers 30 and above, plus NaN.
        return suggestions;
    }


}
