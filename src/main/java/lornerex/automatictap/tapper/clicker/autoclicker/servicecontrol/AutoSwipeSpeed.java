/*
 * Activity where the user sets the swipe duration and sketches a path on a drawing pad. onCreate
 * checks connectivity; when online it loads an IronSource banner and shows a link that opens a web
 * page, and when offline it hides both. The duration is read from FloatingViewService.prefs under
 * "swipe_duration" (default 300), copied into MultipleSettings.swipeDuration, and written back on
 * each edit by DurationWatcher. DrawingView instances draw through the activity's shared mPath and
 * mPaint. StartDrawingListener swaps those two objects and stacks a fresh view, so each click
 * gives a blank pad.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.ui.AutoSwipeBannerListener;
import app.ui.SwipeSpeedBackClickListener;

import lornerex.automatictap.tapper.clicker.autoclicker.R;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.StartActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.service.FloatingViewService;

import java.util.ArrayList;

/**
 * Screen for setting the swipe duration, with a drawing area to try out a swipe path.
 */

public class AutoSwipeSpeed extends AppCompatActivity {

    public static final int NONE = 0;

    public View mDrawingView;
    public Paint mPaint;
    /**
     * Shared by every DrawingView; touches append to this single path until StartDrawingListener
     * replaces it.
     */
    public Path mPath;
    public Canvas mCanvas;
    /**
     * Off-screen bitmap behind mCanvas; each DrawingView constructor replaces both.
     */
    public Bitmap mBitmap;
    public RelativeLayout drawingLayout;
    public ImageView startDrawingButton, backButton;
    public EditText durationEdit;
    public FrameLayout adContainer;
    public ShimmerFrameLayout mShimmer;
    public LinearLayout playQuizLayout;

    @Override
    public void onBackPressed() {
        // finish() runs after the dispatcher, so the screen closes whatever the dispatcher's
        // callbacks do.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autoswipespeed);

        adContainer = this.findViewById(R.id.rl_ad);
        mShimmer = findViewById(R.id.shimmer);
        playQuizLayout = findViewById(R.id.ll_playquiz);

        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
        // Online means an active network exists and reports itself connected.
        Boolean isInternet = networkInfo != null && networkInfo.isConnected();

        if (isInternet) {
            // The key comes from StartActivity.adConfig, so adConfig must be set before this
            // activity starts.
            IronSource.init(this, StartActivity.adConfig.getFbInter(), IronSource.AD_UNIT.BANNER);
            FrameLayout container = findViewById(R.id.bannerContainer);
            IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
            // The banner goes in at index 0 with full width.
            container.addView(banner, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            banner.setBannerListener(new AutoSwipeBannerListener(this, container));
            IronSource.loadBanner(banner);
            playQuizLayout.setVisibility(View.VISIBLE);
        } else {
            // Only the offline branch changes adContainer's visibility.
            adContainer.setVisibility(View.GONE);
            playQuizLayout.setVisibility(View.GONE);
        }

        // The listener is attached in both branches, but offline the layout is GONE and cannot be
        // clicked.
        playQuizLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the game page in a Chrome custom tab
                Context context = AutoSwipeSpeed.this;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                // A session extra, even a null one, marks the intent as a custom tab request.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(context, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Restricts resolution to the Chrome package.
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(StartActivity.adConfig.getPlayGame()));
                context.startActivity(intent, null);
            }
        });

        // Resets the shared busy flag each time this screen is created.
        FloatingViewService.busy = false;
        drawingLayout = findViewById(R.id.relativelayout1);
        startDrawingButton = findViewById(R.id.button);

        // The constructor also allocates mBitmap and mCanvas.
        mDrawingView = new DrawingView(this);
        mPaint = new Paint();
        mPath = new Path();

        drawingLayout.addView(mDrawingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Configuring the paint after creating the view is fine, because DrawingView reads mPaint
        // only on touch.
        mPaint.setDither(true);
        mPaint.setColor(Color.parseColor("#000000"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(10f);

        startDrawingButton.setOnClickListener(new StartDrawingListener());


        durationEdit = findViewById(R.id.swipe_duration_edt);
        durationEdit.setText(String.valueOf(FloatingViewService.prefs.getInt("swipe_duration", 300)));
        // Sets the shared value even if the user never edits the field.
        MultipleSettings.swipeDuration = FloatingViewService.prefs.getInt("swipe_duration", 300);
        // Puts the cursor after the last digit.
        durationEdit.setSelection(durationEdit.getText().length());
        // Added after setText, so loading the stored value does not trigger a write.
        durationEdit.addTextChangedListener(new DurationWatcher());

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new SwipeSpeedBackClickListener(this));

        // Scales the button to screen width against a 1080 px base, multiplying before dividing to
        // keep integer precision. For example, 720 px wide gives 90*720/1080 = 60 px, and the
        // margin 28800/1080 = 26 px.
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(90 * getResources().getDisplayMetrics().widthPixels / 1080, 90 * getResources().getDisplayMetrics().widthPixels / 1080);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.setMargins(40 * getResources().getDisplayMetrics().widthPixels / 1080, 0, 0, 0);
        backButton.setLayoutParams(backParams);
    }

    /**
     * Only afterTextChanged acts; it sees the final text of each edit.
     */
    public class DurationWatcher implements TextWatcher {

        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable s) {
            // Empty text is skipped, so clearing the field keeps the last value.
            if (!durationEdit.getText().toString().equals("")) {
                MultipleSettings.swipeDuration = (Double.parseDouble(durationEdit.getText().toString()));
                SharedPreferences.Editor editor = FloatingViewService.prefs.edit();
                // The in-memory value may be fractional, but the stored value is truncated. For
                // example, "450.9" sets swipeDuration to 450.9 and stores 450.
                editor.putInt("swipe_duration", (int) MultipleSettings.swipeDuration);
                // apply() writes in the background without blocking the UI thread.
                editor.apply();
            }
        }
    }

    /**
     * Pairs a path with the paint used to draw it.
     */
    public class Stroke {
        public Path path;
        public Paint paint;
    }

    public class DrawingView extends View {

        /**
         * Grows by one per ACTION_MOVE. Every entry references the same mPath and mPaint objects,
         * so entries are not separate snapshots.
         */
        public ArrayList<Stroke> strokes = new ArrayList<>();

        public DrawingView(Context context) {
            super(context);
            // Uses a fixed 820x480 size, independent of the view's own size.
            mBitmap = Bitmap.createBitmap(820, 480, Bitmap.Config.ARGB_4444);
            mCanvas = new Canvas(mBitmap);
            this.setBackgroundColor(Color.WHITE);
        }

        /**
         * Draws only the last stroke. Because all strokes share mPath, that stroke holds the whole
         * path drawn so far. Before the first move, nothing is drawn.
         */
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (this.strokes.size() > 0) {
                canvas.drawPath(this.strokes.get(this.strokes.size() - 1).path, this.strokes.get(this.strokes.size() - 1).paint);
            }
        }

        public boolean onTouchEvent(MotionEvent event) {
            Stroke stroke = new Stroke();
            // Runs before this event's point is added, so the bitmap always lags one event behind
            // the path.
            mCanvas.drawPath(mPath, mPaint);

            // ACTION_DOWN starts a new contour. Earlier contours stay in mPath, so previous lines
            // remain visible.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPath.moveTo(event.getX(), event.getY());
                mPath.lineTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                mPath.lineTo(event.getX(), event.getY());
                // Only moves record a stroke; ACTION_UP and other actions just trigger a redraw.
                stroke.path = mPath;
                stroke.paint = mPaint;
                strokes.add(stroke);
            }
            invalidate();
            // Consuming every event, including ACTION_DOWN, keeps the rest of the gesture coming
            // to this view.
            return true;
        }

    }

    /**
     * Each click adds a new view and leaves earlier ones in the layout. The new view sits on top,
     * and its white background hides the older ones.
     */
    public class StartDrawingListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            drawingLayout = findViewById(R.id.relativelayout1);

            DrawingView myView = new DrawingView(AutoSwipeSpeed.this);
            mPaint = new Paint();
            // New paint and path objects make the new view start empty. Older views also read
            // these fields, but they are covered.
            mPath = new Path();

            drawingLayout.addView(myView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Uses the same stroke settings as onCreate: black, 10 px wide, rounded joins and
            // caps.
            mPaint.setDither(true);
            mPaint.setColor(Color.parseColor("#000000"));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(10f);
        }
    }

}
