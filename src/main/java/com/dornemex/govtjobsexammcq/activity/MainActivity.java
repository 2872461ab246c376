/*
 * Runs the home screen: it finds the views, then either attaches two Realtime Database value
 * listeners or, when there is no connection, shows one local offline slide, and in both cases
 * hides the action bar and fills the grid. The database path registers one listener on the
 * "api_v10" node and one on the root "version" child. onCreate then asks for a
 * battery-optimization exemption from API 23 and for notification permission from API 33. The
 * static methods take the activity as an argument: one applies the ads switch, the other requests
 * slider data. Back press shows a rating dialog until "isRated" is stored, then needs two presses
 * to exit.
 */
package com.dornemex.govtjobsexammcq.activity;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;

import com.google.firebase.database.FirebaseDatabaseComponent;

import Y.a_2;

import com.google.firebase.database.core.ValueEventRegistration;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.VersionCheckListener;

import com.dornemex.govtjobsexammcq.R;
import com.dornemex.govtjobsexammcq.others.AdsModel;
import com.dornemex.govtjobsexammcq.others.GridViewClass;
import com.dornemex.govtjobsexammcq.others.MyMethod;
import com.dornemex.govtjobsexammcq.others.Utils;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.models.SlideModel;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.DialogAndItemClickListener;
import app.ui.handlers.ModeListAdapter;
import listeners.ActivityClickListener;
import handlers.SliderListener;

import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.Objects;

import app.webview.WebViewAdapter;

public class MainActivity extends AppCompatActivity {
    public TextView titleView;
    public ImageSlider imageSlider;
    public String title;
    /**
     * Preferences file named by the app_name string; onBackPressed only checks whether the
     * "isRated" key exists, not its value.
     */
    public SharedPreferences sp;
    public ProgressBar progressBar;
    /**
     * Created in initViews, so applyAdsSetting must not run before onCreate has reached that
     * point.
     */
    public AdsModel adsModel;
    public GridViewClass gridView;
    public ConstraintLayout constraintLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Any exception from the steps below is shown as a long toast, and every step after the
        // throwing one is skipped.
        try {
            // Must run first: showOfflineSlider and setupGridView use the fields it assigns, such
            // as imageSlider, progressBar, constraintLayout and gridView.
            initViews();
            if (MyMethod.isInternet(this)) {
                setupFirebase();
            } else {
                showOfflineSlider();
            }
            setupGridView();
            MyMethod.subscribeForNotification();
            // Runs on every onCreate at API 23 and above and opens a system screen over this
            // activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent();
                String packageName = getPackageName();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The settings action takes the target app as a "package:<name>" URI.
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean shouldShowRequestPermissionRationale = false;
                // Inside the TIRAMISU block the first operand is already true, so this branch is
                // always taken.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || !TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.POST_NOTIFICATIONS)) {
                    // S_V2 is API 32, so on API 33 and above the Api32Impl call is the one
                    // reached; for example 33 >= 32 selects it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                        shouldShowRequestPermissionRationale = ActivityCompat.Api32Impl.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS);
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                        shouldShowRequestPermissionRationale = ActivityCompat.Api31Impl.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shouldShowRequestPermissionRationale = ActivityCompat.Api23Impl.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS);
                    }
                }
                // A true rationale means the user has refused before, so the app's own dialog is
                // shown instead of the system prompt; otherwise the system request goes out with
                // request code 100.
                if (shouldShowRequestPermissionRationale) {
                    MyMethod.showPermissionNeedDialog(this);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks up the database instance for the app's configured URL, then registers the two value
     * listeners. Any DatabaseException thrown here reaches the catch in onCreate.
     */
    public final void setupFirebase() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // checkNotDeleted comes before each read of firebaseApp.options, so a deleted app fails
        // here rather than reading stale options.
        firebaseApp.checkNotDeleted();
        String databaseUrl = firebaseApp.options.databaseUrl;
        // Without a configured URL the project id is required; when both are missing, setup stops
        // with a DatabaseException.
        if (databaseUrl == null) {
            firebaseApp.checkNotDeleted();
            if (firebaseApp.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder sb = new StringBuilder("https://");
            firebaseApp.checkNotDeleted();
            databaseUrl = n1.h.f(sb, firebaseApp.options.projectId, "-default-rtdb.firebaseio.com");
        }
        FirebaseDatabase database;
        // The instance lookup runs under the class lock, so only one thread resolves a component
        // instance at a time.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            FirebaseDatabaseComponent databaseComponent = firebaseApp.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            // The URL must name the database root: a URL ending in "/a" parses with path "a" and
            // is rejected.
            ParsedUrl parsed = Utilities.parseUrl(databaseUrl);
            if (!parsed.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsed.path.toString());
            }
            database = databaseComponent.get(parsed.repoInfo);
        }
        // ensureRepo is called before each read of database.repo so that the field is set up
        // first.
        database.ensureRepo();
        // Validation comes before the Path is built, so a bad key fails with a clear error instead
        // of producing an invalid reference.
        Validation.validateRootPathString("api_v10");
        Path path = new Path("api_v10");
        Repo repoInfo;
        DatabaseReference repo = new DatabaseReference(repoInfo = database.repo, path);
        WebViewAdapter listener = new WebViewAdapter((Object) this, 5);
        // The listener is registered with the reference's own query params, so it receives the
        // whole "api_v10" node.
        repo.addEventRegistration(new ValueEventRegistration(repoInfo, listener, new QuerySpec(path, repo.params)));
        database.ensureRepo();
        Repo repoInfo2 = database.repo;
        Path path2 = Path.EMPTY_PATH;
        QueryParams node = QueryParams.DEFAULT_PARAMS;
        // path2 is EMPTY_PATH, so the root-path validation branch is the one taken.
        if (path2.isEmpty()) {
            Validation.validateRootPathString("version");
        } else {
            Validation.validatePathString("version");
        }
        // "version" is read as a child of path2, and VersionCheckListener in mode 5 receives the result.
        Path child = path2.child(new Path("version"));
        DatabaseReference repo2 = new DatabaseReference(repoInfo2, child);
        VersionCheckListener callback = new VersionCheckListener(this, 5);
        repo2.addEventRegistration(new ValueEventRegistration(repoInfo2, new a_2(13, repo2, callback, false), new QuerySpec(child, repo2.params)));
    }

    /**
     * The setting is a substring test. Any text containing "off", such as "ads_off", leaves
     * Utils.isAdsOn unchanged and only shows a toast. Any other text, for example "on", sets the
     * global flag that the other screens check before loading banners, then loads a fullscreen ad.
     * A null str throws.
     */
    public static void applyAdsSetting(MainActivity mainActivity, String str) {
        if (str.contains("off")) {
            Toast.makeText(mainActivity, "Ads off", Toast.LENGTH_SHORT).show();
        } else {
            Utils.isAdsOn = true;
            mainActivity.adsModel.loadFullscreenAdmob();
        }
    }

    /**
     * Sends a POST with no body to Utils.SLIDER. Each call builds a new request queue. Separate
     * SliderListener instances receive the success and the error.
     */
    public static void onConfigReady(MainActivity mainActivity) {
        JsonArrayRequest sliderRequest = new JsonArrayRequest(Request.Method.POST, Utils.SLIDER, null, new SliderListener(mainActivity), new SliderListener(mainActivity));
        Volley.newRequestQueue(mainActivity).add(sliderRequest);
    }

    public final void initViews() {
        adsModel = new AdsModel(this);
        title = getString(R.string.home_title);
        this.gridView = findViewById(R.id.gridview);
        progressBar = findViewById(R.id.progress_bar);
        this.constraintLayout = findViewById(R.id.home_header);
        this.sp = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        // Configured as non-cancelable with a title and message, but it is not kept in a field.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setTitle("Loading");
        dialog.setMessage("Please wait for successfully loading...");
        this.imageSlider = findViewById(R.id.image_slider);
        this.titleView = findViewById(R.id.marquee_text);
        // A TextView scrolls as a marquee only while it is selected, so this starts the header
        // text moving.
        this.titleView.setSelected(true);
    }

    public final void showOfflineSlider() {
        Toast.makeText(this, "offline", Toast.LENGTH_SHORT).show();
        ArrayList<SlideModel> slideModels = new ArrayList<>();
        // Points to a packaged drawable, so the slider has an image without any network access.
        Integer imageRes = R.drawable.offline_slide;
        SlideModel slideModel = new SlideModel();
        slideModel.imagePath = imageRes;
        slideModels.add(slideModel);
        this.imageSlider.setImageList(slideModels);
    }

    /**
     * Hides the action bar and binds the grid. requireNonNull throws when the theme has no action
     * bar, and onCreate's catch then shows that error.
     */
    public final void setupGridView() {
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        // The flag is checked first so that an already hidden bar is not updated again.
        if (!actionBar.mHiddenByApp) {
            actionBar.mHiddenByApp = true;
            actionBar.updateVisibility(false);
        }
        // Called before the adapter is built, so anything it prepares is in place when the grid
        // first binds.
        MyMethod.addOthersList(this);
        progressBar.setVisibility(View.GONE);

        this.constraintLayout.setOnClickListener(new ActivityClickListener(this, 0));

        // Set up the grid view
        ModeListAdapter adapter = new ModeListAdapter(this);
        // setExpanded is set before the adapter so the grid's first layout uses the expanded mode.
        this.gridView.setExpanded(true);
        this.gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    /**
     * Starts at 0, so the first back press never exits: 0 + 2000 is always less than the current
     * time.
     */
    public long backPressedTime;
    @Override
    public void onBackPressed() {
        // Until the "isRated" key exists, every back press shows the rating dialog, and the timed
        // exit below is never reached.
        if (!sp.contains("isRated")) {
            // Inflate the custom layout for the dialog
            View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_rate_us, null);

            // Create an AlertDialog builder
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogLayout);

            // Initialize views
            Button buttonYes = dialogLayout.findViewById(R.id.rate_now);
            LinearLayout layNotNow = dialogLayout.findViewById(R.id.not_now_layout);
            ImageView imgClose = dialogLayout.findViewById(R.id.close_rating);

            // Create the dialog
            AlertDialog alertDialog = builder.create();
            // The transparent window background lets the inflated layout's own background be the
            // only one drawn.
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();

            // Set click listeners
            buttonYes.setOnClickListener(new DialogAndItemClickListener(this, 0, alertDialog));
            layNotNow.setOnClickListener(new ActivityClickListener(this, 1));
            imgClose.setOnClickListener(new DialogDismissListener(alertDialog, 2));
        } else {
            // Handle back press behavior
            if (backPressedTime + 2000L > System.currentTimeMillis()) {
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Going to the home screen and then finishing with task removal closes the app
                // instead of returning to a previous screen.
                startActivity(homeIntent); finishAndRemoveTask();
            } else {
                Toast.makeText(getBaseContext(), "Press again to back", Toast.LENGTH_SHORT).show();
            }
            // Updated on every press in this branch, so each press that does not exit starts a new
            // 2-second window.
            backPressedTime = System.currentTimeMillis();

        }
    }
    /**
     * Public View-argument handlers such as this one suit android:onClick in a layout. Circular
     * and ModelTest open their screens through showInterstitial, while MCQ and Product start their
     * screens directly.
     */
    public void Circular(View view) {
        adsModel.showInterstitial(new Intent(this, CircularActivity.class));
    }

    public void MCQ(View view) {
        startActivity(new Intent(this, QuizActivity.class));
    }

    public void ModelTest(View view) {
        adsModel.showInterstitial(new Intent(this, ModelTestActivity.class));
    }

    public void Product(View view) {
        startActivity(new Intent(this, ProductActivity.class));
    }
}
