/*
 * Static helpers shared by the app's screens. They cover network checks, store, share, email and
 * policy intents, saving quiz scores, building the list of menu tiles, ad and permission dialogs,
 * a messaging topic subscription, and an encrypted token. A screenshot share is exposed through a
 * FileProvider content URI. Most methods start an activity from the given context and return. The
 * class keeps no state of its own, but several methods read or replace static fields of
 * QuestionActivity and AdsModel. The dismiss and confirm methods take a DialogInterface and a
 * button index, matching dialog click listener callbacks.
 */
package com.dornemex.govtjobsexammcq.others;

import C0.m_2;

import androidx.core.app.ActivityCompat;

import androidx.core.content.FileProvider.SimplePathStrategy;

import G2.k_2;

import bmi.HeaderImageFragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.activity.NoInternet;
import com.dornemex.govtjobsexammcq.activity.QuestionActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import d3.o_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MyMethod {

    public static final String TAG = "app_log";

    /**
     * Returns true only when a connectivity manager exists and reports an active network that is
     * connected. A missing manager or no active network gives false.
     */
    public static boolean isInternet(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }

    public static void noInternetDialog(Context context){
        Intent intent = new Intent(context, NoInternet.class);
        intent.putExtra("isInternet" , true);
        context.startActivity(intent);
    }

    public static void appUpdate(Context context){
        Context ctx = context;
        // Tries the store app's market scheme first and falls back to the web store page when no
        // activity handles that scheme.
        String pn = ctx.getPackageName();
        try{
            ctx.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" +pn)));
        }catch (ActivityNotFoundException e){
            ctx.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" +pn)));
        }
    }

    public static void saveScores(Context context, String score) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Each call overwrites the single saved entry, so the preferences hold only the latest
        // result. For example, score "8/10" with title "Math" is saved as "8/10 (Math)". The
        // static QuestionActivity.title must already be set by the caller.
        editor.putString("savedScore", score + " ("+ QuestionActivity.title +")");
        editor.apply();

        // For local db
        new DatabaseHelper(context).Insert(QuestionActivity.title, score);
    }

    public static void showPermissionNeedDialog(Context context) {
        // The OK button casts the context to Activity to request POST_NOTIFICATIONS with request
        // code 100, so the dialog must be built with an Activity context. Cancel is handled by
        // DialogClickDispatcher(1).
        new AlertDialog.Builder(context)
                .setTitle("Permission Needed")
                .setMessage("This permission is needed to send notification. when publish a new circular.")
                .setPositiveButton("OK", (dialog, which) -> ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100))
                .setNegativeButton("Cancel", new DialogClickDispatcher(1)).create().show();
    }

    public static void dismissPermissionDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void subscribeForNotification() {
        m_2 messagingStore = FirebaseMessaging.l;
        FirebaseMessaging messaging;
        // The instance is fetched while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // Chain the subscription onto the messaging task, then attach the completion listener
        o_2 baseTask = messaging.topicsSubscriberTask;
        // The continuation is registered on the messaging object's topicsSubscriberTask and writes
        // into the new subscribeTask, with both steps on the main-thread executor. The completion
        // listener is then attached to subscribeTask. Each registration is added to the task's b
        // and followed by that task's o().
        B4.b_2 subscribeContinuation = new B4.b_2(19);
        baseTask.getClass();
        k_2 executor = TaskExecutors.MAIN_THREAD;
        o_2 subscribeTask = new o_2();
        d3.m_2 continuationEntry = new d3.m_2(executor, subscribeContinuation, subscribeTask);
        baseTask.b.h(continuationEntry);
        baseTask.o();
        B4.b_2 completeListener = new B4.b_2(16);
        d3.m_2 completeEntry = new d3.m_2(executor, completeListener);
        subscribeTask.b.h(completeEntry);
        subscribeTask.o();
    }

    /**
     * Replaces the static answeredList on every call. When online, four extra tiles go first,
     * giving 12 tiles instead of 8. Each of the other tiles therefore sits four positions later
     * than in the offline list.
     */
    public static void addOthersList(Context context) {
        QuestionActivity.answeredList = new ArrayList<>();

        if (isInternet(context)) {
            QuestionActivity.answeredList.add(new QuestionModel("Recruitment", R.drawable.recruitment));
            QuestionActivity.answeredList.add(new QuestionModel("Interview", R.drawable.interview));
            QuestionActivity.answeredList.add(new QuestionModel("Add Ques...", R.drawable.im_admin));
            QuestionActivity.answeredList.add(new QuestionModel("Suggestions", R.drawable.suggestion));
        }

        QuestionActivity.answeredList.add(new QuestionModel("Exercise", R.drawable.exercise));
        QuestionActivity.answeredList.add(new QuestionModel("bmi calcu...", R.drawable.bmi_calculator));
        QuestionActivity.answeredList.add(new QuestionModel("age calcu...", R.drawable.agecalculator));
        QuestionActivity.answeredList.add(new QuestionModel("history", R.drawable.baseline_history_24));
        QuestionActivity.answeredList.add(new QuestionModel("feedback", R.drawable.baseline_feedback_24));
        QuestionActivity.answeredList.add(new QuestionModel("more apps", R.drawable.more_apps));
        QuestionActivity.answeredList.add(new QuestionModel("share app", R.drawable.share));
        QuestionActivity.answeredList.add(new QuestionModel("Policy", R.drawable.privacy_policy));
    }

    public static void showDialogForRewordsAds(Context context, final AdsModel adsModel) {
        // The dialog cannot be cancelled, so the user must press no, which goes to
        // DialogClickDispatcher(0), or OK, which goes to AdsDialogClickListener with this context
        // and model.
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.watch_ad))
                .setMessage(context.getString(R.string.watch_ad_msg))
                .setCancelable(false)
                .setNegativeButton("no", new DialogClickDispatcher(0))
                .setPositiveButton("OK", new AdsDialogClickListener(context, adsModel)).setIcon(R.drawable.watch_ad)
                .show();
    }

    public static void dismissRewardDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Examples: with count 1 and only rewardedVideoAd loaded, the ad is shown. With count 1 and no
     * ads, the first toast appears. With count 3 and rewardedAd null, the first toast also
     * appears. With count 3 and rewardedAd loaded, the second toast appears. The dialog is
     * dismissed in every case.
     */
    public static void onRewardAdConfirm(AdsModel adsModel, Context context, DialogInterface dialog, int which) {
                    if(Utils.REWORD_AD_LOAD_COUNT <= 2 && (AdsModel.rewardedAd != null || AdsModel.rewardedVideoAd != null)) {
                        adsModel.showRewardedAds();
                    }
                    else if (AdsModel.rewardedAd == null){
                        Toast.makeText(context, "ads লোড হতে কিছু স্সমসা হয়েছে, আবার চষ্টা করুন...", Toast.LENGTH_LONG).show();
                    }
                    else Toast.makeText(context, "তুমি লিমিট পার করে ফেলেছ, ২ ঘণ্টা পর আবার চেষ্টা কর...", Toast.LENGTH_LONG).show();
                    dialog.dismiss();
    }

    public static String getEncrypt() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String plaintext = "5550123456";
        String aesKey = "YOUR_AES_KEY";
        String encryptedData;
        byte[] input = plaintext.getBytes(StandardCharsets.UTF_8);
        MessageDigest digester = MessageDigest.getInstance("SHA-256");
        byte[] keyBytes = aesKey.getBytes(StandardCharsets.UTF_8);
        // SHA-256 always yields 32 bytes, so the key string of any length becomes an AES-256 key.
        byte[] key = digester.digest(keyBytes);
        SecretKeySpec secretKeySpecy = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        byte[] nonce = new byte[12];
        // A fresh random 12-byte nonce is drawn on every call, so repeated calls give different
        // output for the same plaintext.
        new SecureRandom().nextBytes(nonce);
        GCMParameterSpec gcmSpec = new GCMParameterSpec(128, nonce);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpecy, gcmSpec);
        byte[] encryptedData1 = cipher.doFinal(input);
        // The output is the nonce followed by the ciphertext and its 16-byte tag. For the 10-byte
        // plaintext, that is 12 + 10 + 16 = 38 bytes.
        byte[] eData = new byte[12 + encryptedData1.length];
        System.arraycopy(nonce, 0, eData, 0, 12);
        System.arraycopy(encryptedData1, 0, eData, 12, encryptedData1.length);
        // Base64.DEFAULT wraps long output and ends with a newline. The 38 bytes encode to 52
        // characters plus that newline.
        encryptedData = Base64.encodeToString(eData, Base64.DEFAULT);
        return encryptedData;
    }

    /**
     * Works like appUpdate, except that the fallback to the web page follows any exception, not
     * only ActivityNotFoundException.
     */
    public static void rateUsOnGooglePlay(Context context)
    {
        Context ctx = context;
        String pn = ctx.getPackageName(); //Pass your application package name
        try
        {
            ctx.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + pn)));
        }
        catch (Exception e)
        {
            ctx.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + pn)));//Play Store
        }
    }

    /**
     * Opens a store search for the given publisher name, falling back to the web search if no
     * store app handles the market scheme.
     */
    public static void moreApp(Context context, String devName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + devName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:" + devName)));
        }
    }

    public static void shareApp(Context context){
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.putExtra(Intent.EXTRA_TEXT, "তুমি যদি যেকোনো চাকরি প্রার্থী হও, " +
                "তাহলে এই অ্যাপটি তোমার জন্য, পরিক্ষার খুবই সাহায্য করবে :\n\n" +
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        share_intent.setType("text/plain");
        // The chooser lets the user pick the target app for the text and store link.
        context.startActivity(Intent.createChooser(share_intent, "Share with"));
    }

    public static void shareImg(Context context, View view) {
        // The bitmap takes the view's current size, so the view must already be laid out. A width
        // or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String imagePath = "";
        Map.Entry mostSpecific = null;
        try {
            // Each call writes to the same screenshot.png and replaces the previous one. A write
            // failure shows a toast and ends the method without sharing.
            imagePath = context.getExternalFilesDir(null) + "/screenshot.png";
            FileOutputStream outputStream = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
        } catch (IOException e) {
            Toast.makeText(context.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        String authority = context.getPackageName() + ".provider";
        File file = new File(imagePath);

        // Build the content URI of the screenshot from the FileProvider root that contains it
        SimplePathStrategy pathStrategy = FileProvider.getPathStrategy(context, authority);
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            // Unlike the write failure above, a failure here is thrown to the caller rather than
            // shown as a toast.
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        for (Map.Entry root : (Set<Map.Entry>) pathStrategy.mRoots.entrySet()) {
            String rootPath = ((File) root.getValue()).getPath();
            // When several configured roots contain the file, the one with the longest path wins,
            // because it is the most specific match.
            if (SimplePathStrategy.belongsToRoot(canonicalPath, rootPath)
                    && (mostSpecific == null || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                mostSpecific = root;
            }
        }
        if (mostSpecific == null) {
            // The file must lie under a configured root, otherwise no URI can be built.
            throw new IllegalArgumentException(n1.h.h("Failed to find configured root that contains ", canonicalPath));
        }
        String rootPath = ((File) mostSpecific.getValue()).getPath();
        // The separator after the root is skipped unless the root already ends in "/". For
        // example, root "/a/files" and file "/a/files/screenshot.png" give "screenshot.png".
        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                : canonicalPath.substring(rootPath.length() + 1);
        // The root's name is encoded in full, while "/" stays unescaped in the relative part. With
        // root name "shots", the path becomes "shots/screenshot.png".
        String encodedPath = Uri.encode((String) mostSpecific.getKey()) + "/" + Uri.encode(relativePath, "/");
        intent.putExtra(Intent.EXTRA_STREAM,
                new Uri.Builder().scheme("content").authority(pathStrategy.mAuthority).encodedPath(encodedPath).build());
        intent.putExtra(Intent.EXTRA_SUBJECT, "MCQ question");
        context.startActivity(Intent.createChooser(intent, "Share Question"));
    }

    public static void feedback(Context context){
        // Sends a prefilled message with the app name in the subject through any app that handles
        // ACTION_SEND with this type.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/email");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " এর সম্পর্কে কিছু সংশোধন" );
        intent.putExtra(Intent.EXTRA_TEXT, "এখানে আপনার মেসেজ লিখুন......");
        context.startActivity(intent);
    }

    public static void updateBottomSet(FragmentManager fragmentManager){
        // Show the sheet as a dialog fragment
        HeaderImageFragment imageFragment = new HeaderImageFragment();
        String headerImageTag = imageFragment.mTag;
        imageFragment.mDismissed = false;
        imageFragment.mShownByMe = true;
        fragmentManager.getClass();
        BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
        backStackRecord.mReorderingAllowed = true;
        backStackRecord.doAddOp(0, imageFragment, headerImageTag, BackStackRecord.OP_ADD);
        // A false argument means the commit does not allow state loss. If the manager has already
        // saved its state, the commit throws instead of going ahead.
        backStackRecord.commitInternal(false);
    }

    public static void goPolicy(Context context){
        context.startActivity(
                new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/privacy/")));
    }

    /**
     * getResult throws if the task failed or has not finished. Otherwise its value is discarded.
     */
    public static void runNotificationTask(Task task){
        task.getResult();
    }
}
