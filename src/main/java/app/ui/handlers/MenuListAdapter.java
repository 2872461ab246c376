/*
 * Binds one of four activities' data to list or grid rows, with the mode choosing which activity
 * the context is cast to. getCount, getItem and getView all read the same live collection on that
 * activity, so the adapter holds no copy and row i always comes from the activity's current
 * element i. A mode that does not match the activity passed in fails with ClassCastException on
 * first use. Circular and product rows fetch their images through Glide with a placeholder, and
 * product rows wire their own order button.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.activity.CircularActivity;
import com.dornemex.govtjobsexammcq.activity.ExerciseActivity;
import com.dornemex.govtjobsexammcq.activity.HistoryActivity;
import com.dornemex.govtjobsexammcq.activity.ProductActivity;
import com.dornemex.govtjobsexammcq.others.CircularModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;

/**
 * List and grid adapter shared by CircularActivity, ExerciseActivity, HistoryActivity and
 * ProductActivity. The mode picks the activity's data and the row layout.
 */
public final class MenuListAdapter extends BaseAdapter {
    /**
     * Every value other than 0, 1 and 2 takes the product branch.
     */
    public final int mode; // 0=CircularActivity, 1=ExerciseActivity, 2=HistoryActivity, 3=ProductActivity
    /**
     * Kept as the concrete activity so each branch can cast it to read data; it is also the
     * Context for Glide and startActivity.
     */
    public final Activity context;
    public final LayoutInflater inflater;

    public MenuListAdapter(Activity context, int mode) {
        super();
        this.mode = mode;
        this.context = context;
        // Created once and reused for every row inflation.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        // Each count must equal the size of the collection that getItem and getView index, or
        // those calls go out of bounds.
        switch (mode) {
            case 0:
                return ((CircularActivity) context).circularList.size();
            case 1:
                return ((ExerciseActivity) context).exerciseTitles.length;
            case 2:
                return ((HistoryActivity) context).listDataHistory.size();
            default:
                return ((ProductActivity) context).products.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        // Returns the element at i of the same collection that getCount measured for this mode.
        switch (mode) {
            case 0:
                return ((CircularActivity) context).circularList.get(i);
            case 1:
                return ((ExerciseActivity) context).exerciseTitles[i];
            case 2:
                return ((HistoryActivity) context).listDataHistory.get(i);
            default:
                return ((ProductActivity) context).products.get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position, so an id names a different item once the list changes.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Every call inflates a fresh row and replaces the passed view, so no row state carries
        // over between calls.
        switch (mode) {
            case 0:
                {
                    view = inflater.inflate(R.layout.row_circular, viewGroup, false);
                    // The row reads the model by position from the activity's current list.
                    CircularModel model = ((CircularActivity) context).circularList.get(i);
                    ImageView imageView = view.findViewById(R.id.circular_image);
                    ((TextView) view.findViewById(R.id.circular_title)).setText(model.getTitle());
                    ((TextView) view.findViewById(R.id.circular_category)).setText(model.getCategory());
                    ((TextView) view.findViewById(R.id.circular_end)).setText(model.getApplyEnd());
                    // The civil drawable shows until the remote image arrives, and stays if it
                    // never does.
                    loadImage(model.getImageLink(), R.drawable.civil, imageView);
                    // The listener receives this row's model and image view, so each row's click
                    // acts on its own item.
                    view.setOnClickListener(new ClickActionListener(this, model, imageView, 0));
                    return view;
                }
            case 1:
                {
                    view = inflater.inflate(R.layout.row_exercise, viewGroup, false);
                    // Titles and images are parallel arrays read at the same index, so the image
                    // array must be at least as long as the title array.
                    ExerciseActivity activity = (ExerciseActivity) context;
                    ((TextView) view.findViewById(R.id.exercise_title)).setText(activity.exerciseTitles[i]);
                    ((ImageView) view.findViewById(R.id.exercise_image)).setImageResource(activity.exerciseImages[i]);
                    return view;
                }
            case 2:
                {
                    view = inflater.inflate(R.layout.row_history, viewGroup, false);
                    // Each history entry is a map; a missing "subject", "score" or "date" key
                    // yields null, which setText shows as empty.
                    HashMap<String, String> data = ((HistoryActivity) context).listDataHistory.get(i);
                    ((TextView) view.findViewById(R.id.history_subject)).setText(data.get("subject"));
                    ((TextView) view.findViewById(R.id.history_score)).setText(data.get("score"));
                    ((TextView) view.findViewById(R.id.history_date)).setText(data.get("date"));
                    return view;
                }
            default:
                {
                    view = inflater.inflate(R.layout.row_product, viewGroup, false);
                    // The product map is read raw and each value is cast to String, so a non-text
                    // value throws ClassCastException while the row is bound.
                    HashMap product = (HashMap) ((ProductActivity) context).products.get(i);
                    ((TextView) view.findViewById(R.id.product_name)).setText((String) product.get("name"));
                    ((TextView) view.findViewById(R.id.product_price)).setText((String) product.get("price"));
                    TextView oldPrice = view.findViewById(R.id.product_old_price);
                    oldPrice.setText((String) product.get("old_price"));
                    // The flag is ORed in so the old price keeps its existing paint flags and only
                    // gains the strike-through.
                    oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    loadImage((String) product.get("img"), android.R.drawable.ic_menu_gallery,
                            view.findViewById(R.id.product_image));
                    // The whatsapp value is the order link itself.
                    String orderLink = (String) product.get("whatsapp");
                    // The link is captured when the row is bound, so the button opens the URL this
                    // product had at that moment.
                    view.findViewById(R.id.product_order).setOnClickListener(v ->
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(orderLink))));
                    view.setOnClickListener(new EmptyClickListener());
                    return view;
                }
        }
    }

    private void loadImage(String url, int placeholder, ImageView imageView) {
        // The request manager is fetched for this activity, which ties its loads to the activity's
        // lifecycle.
        RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
        Context requestContext = requestManager.context;
        Glide glide = requestManager.glide;
        // A Drawable request is built directly from the manager's Glide instance and context, then
        // loads the URL with the placeholder into the given view.
        new RequestBuilder<>(glide, requestManager, Drawable.class, requestContext)
                .load(url)
                .placeholder(placeholder)
                .e()
                .into(imageView);
    }
}
