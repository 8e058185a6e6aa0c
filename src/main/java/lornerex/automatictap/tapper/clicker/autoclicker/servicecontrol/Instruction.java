/*
 * Shows the single-mode instruction screen and lets the user preview and change two sizes kept in
 * FloatingViewService.prefs: the layout size under "lay_size" and the point size under
 * "point_size". onCreate reads both values, sizes the preview images from them and positions the
 * two seek bars to match. Only then does it hand the bars to InstructionSizeListener and
 * PointSizeListener, so restoring the saved state does not fire those listeners. Two promo layouts
 * appear only while a network is connected and open links from StartActivity.adConfig in a custom
 * tab. FloatingViewService.prefs must already be set when this activity is created, because it is
 * dereferenced without a check.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.ui.InstructionBackClickListener;
import app.ui.InstructionSizeListener;
import app.ui.PointSizeListener;

import lornerex.automatictap.tapper.clicker.autoclicker.R;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.StartActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.service.FloatingViewService;

import java.util.Objects;

public class Instruction extends AppCompatActivity {
    public int thumbSize;
    public int multiBarHeight;
    public int singleBarWidth;
    public int multiBarWidth;
    public Bitmap pointerBitmap;
    public int singleBarHeight;
    public ImageView backButton;
    public SharedPreferences.Editor editor;
    public SeekBar pointSeekBar,layoutSeekBar;
    public ImageView pointImage,layoutImage;

    public LinearLayout bannerLayout,playQuizLayout;
    public final static int zero = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        bannerLayout = findViewById(R.id.gBanner);
        playQuizLayout=findViewById(R.id.ll_playquiz);

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no active network, so both that case and
        // a network that is not connected hide the two promo layouts.
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            bannerLayout.setVisibility(View.VISIBLE);
            playQuizLayout.setVisibility(View.VISIBLE);


        } else {
            bannerLayout.setVisibility(View.GONE);
            playQuizLayout.setVisibility(View.GONE);

        }

        bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context=Instruction.this;
                Objects.requireNonNull(context);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // The session key with a null binder, plus the toolbar colour, marks this view
                // intent as a custom-tab request, and setPackage then limits it to the one browser
                // package named below.
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                // The banner opens the quiz link, while the play-quiz layout below opens the game
                // link.
                intent.setData(Uri.parse(StartActivity.adConfig.getPlayQuiz()));
                context.startActivity(intent, null);

            }
        });

        playQuizLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context=Instruction.this;
                Objects.requireNonNull(context);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(StartActivity.adConfig.getPlayGame()));
                context.startActivity(intent, null);

            }
        });

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new InstructionBackClickListener(this));

       layoutImage= findViewById(R.id.img_lay);
        editor = FloatingViewService.prefs.edit();
        pointSeekBar=findViewById(R.id.seekBar);
        pointerBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.pointer);
        // The thumb scales with screen width from a 54-pixel base at 1080 px, and multiplying
        // before dividing keeps integer precision: a 720-px-wide screen gives 54*720/1080 = 36 px.
        thumbSize=54*getResources().getDisplayMetrics().widthPixels/1080;
        pointSeekBar.setThumb(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(pointerBitmap, thumbSize,thumbSize,false)));
        pointSeekBar.setMax(120);
        layoutSeekBar=findViewById(R.id.seekBar2);
        layoutSeekBar.setThumb(new BitmapDrawable(getResources(),Bitmap.createScaledBitmap(pointerBitmap,thumbSize,thumbSize,false)));
        // If "lay_size" was never saved, the bar's current progress from the inflated layout is
        // used as the default.
        int layoutSize = FloatingViewService.prefs.getInt("lay_size",layoutSeekBar.getProgress());
        // Sizes 0, 1 and 2 map to preset widths and heights given for a 1080x1920 screen and
        // scaled to the real one; size 0 on 720x1280 gives 537*720/1080 = 358 by 100*1280/1920 =
        // 66 px. Any other value keeps the layout's own size.
        if (layoutSize == 0) {
            layoutImage.getLayoutParams().width = 537*getResources().getDisplayMetrics().widthPixels/1080;
            layoutImage.getLayoutParams().height = 100*getResources().getDisplayMetrics().heightPixels/1920;
            layoutImage.requestLayout();
        } else if (layoutSize == 1) {
            layoutImage.getLayoutParams().width = 698*getResources().getDisplayMetrics().widthPixels/1080;
            layoutImage.getLayoutParams().height = 130*getResources().getDisplayMetrics().heightPixels/1920;
            layoutImage.requestLayout();
        } else if (layoutSize == 2) {
            layoutImage.getLayoutParams().width = 805*getResources().getDisplayMetrics().widthPixels/1080;
            layoutImage.getLayoutParams().height = 150*getResources().getDisplayMetrics().heightPixels/1920;
            layoutImage.requestLayout();
        }
        layoutSeekBar.setProgress(layoutSize);
        layoutSeekBar.setOnSeekBarChangeListener(new InstructionSizeListener(this));


        pointImage=findViewById(R.id.img_point);
        // The bar shows point_size minus 60, so the default 120 puts the thumb at 60, the middle
        // of its 0..120 range. A stored size under 60 gives a negative progress, which the SeekBar
        // clamps to 0.
        int pointSize = FloatingViewService.prefs.getInt("point_size", 120);
        pointSeekBar.setProgress(pointSize-60);
        // The preview dot is sized in raw pixels equal to point_size, with no screen scaling,
        // unlike the thumb and the layout preview.
        pointImage.getLayoutParams().width = (FloatingViewService.prefs.getInt("point_size", 120));
        pointImage.getLayoutParams().height = (FloatingViewService.prefs.getInt("point_size", 120));
        pointImage.requestLayout();
        pointSeekBar.setOnSeekBarChangeListener(new PointSizeListener(this));

    }



}
