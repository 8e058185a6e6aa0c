/*
 * Edits the multiple-mode timing settings: a run duration, a clicks-per-second rate and a swipe
 * duration. Each is kept in FloatingViewService.prefs and mirrored into static fields of this
 * class. onCreate fills each EditText from prefs and only then attaches its TextWatcher, so
 * filling the fields does not rewrite prefs. From then on every edit is parsed and saved at once
 * by IntervalWatcher, DurationWatcher or SwipeDurationWatcher, and empty or invalid text falls
 * back to a default. A banner, shown only when online, opens the quiz link in a custom tab.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ui.MultipleSettingsBackClickListener;
import app.ui.SwipeDurationWatcher;

import lornerex.automatictap.tapper.clicker.autoclicker.R;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.StartActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.service.FloatingViewService;

import java.util.Objects;

public class MultipleSettings extends AppCompatActivity {
    public ImageView backButton;

    public static boolean isReady;
    /**
     * Static, so the value outlives this activity; in a new process it stays 0 until
     * IntervalWatcher sets it.
     */
    public static int clickPerSecond;


    public LinearLayout bannerLayout;
    public EditText intervalEdit;
    public EditText durationEdit;
    public static double startTime;
    public static double intervalMillis;
    /**
     * Holds the typed duration times 1000, or -1 when no positive duration is set.
     */
    public static double durationMillis;
    public EditText swipeDurationEdit;
    public static double swipeDuration;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multiple_settings);


        bannerLayout = findViewById(R.id.gBanner);


        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            bannerLayout.setVisibility(View.VISIBLE);


        } else {
            bannerLayout.setVisibility(View.GONE);

        }
        bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context=MultipleSettings.this;
                Objects.requireNonNull(context);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(StartActivity.adConfig.getPlayQuiz()));
                context.startActivity(intent, null);

            }
        });



        durationEdit= findViewById(R.id.duration_edt);
        intervalEdit= findViewById(R.id.interval_edt);
        // Records when this screen was created, in epoch milliseconds.
        startTime = System.currentTimeMillis();


        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new MultipleSettingsBackClickListener(this));

        // A stored -1 marks no duration and leaves the field empty, while any value of 0 or above
        // is shown, including 0.
        if (FloatingViewService.prefs.getInt("duration",-1)>=0) {
            durationEdit.setText(String.valueOf(FloatingViewService.prefs.getInt("duration",-1)));


        } else {
            durationEdit.setText(null);


        }

        // IntervalWatcher stores 30 for empty or invalid input, so a rate of 30 is shown as an
        // empty field. In a fresh process clickPerSecond is still 0, so the saved rate, or 30 if
        // none is saved, is shown instead.
        if (clickPerSecond == 30) {
            intervalEdit.setText(null);
        } else {
            intervalEdit.setText(String.valueOf(FloatingViewService.prefs.getInt("clickpersecond",30)));
        }

        // Puts the cursor at the end of the filled-in text.
        durationEdit.setSelection(durationEdit.getText().length());
        intervalEdit.setSelection(intervalEdit.getText().length());

        durationEdit.addTextChangedListener(new DurationWatcher());
        intervalEdit.addTextChangedListener(new IntervalWatcher());

        swipeDurationEdit= findViewById(R.id.swipe_duration_edt);

        // The field and the static swipeDuration both take the saved value, or 300 when none is
        // saved.
        swipeDurationEdit.setText(String.valueOf(FloatingViewService.prefs.getInt("swipe_duration",300)));


        swipeDuration = FloatingViewService.prefs.getInt("swipe_duration",300);

        swipeDurationEdit.setSelection(swipeDurationEdit.getText().length());

        swipeDurationEdit.addTextChangedListener(new SwipeDurationWatcher(this));


    }

    /**
     * After each edit, keeps the rate within 1..50 and saves it to clickPerSecond and to
     * "clickpersecond".
     */
    public class IntervalWatcher implements TextWatcher {

        public void onTextChanged(CharSequence s,
                                  int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void afterTextChanged(Editable s) {
            String text = String.valueOf(MultipleSettings.this.intervalEdit.getText());


            int defaultRate=30;
            int rate;
            try {
                rate=Integer.parseInt(text);
            }catch (Exception e)
            {
                // Empty text, non-digits, decimals such as "1.5" and numbers too large for an int
                // all land here as -1.
                rate=-1;
            }

            // clicks per second are capped at 50
            if(rate>50)
            {
                // Rewriting the text fires this watcher again, and that nested call parses 50,
                // takes the else branch and saves 50 once more. Typing "75" therefore leaves the
                // field at "50", saves 50 and shows the toast.
                MultipleSettings.this.intervalEdit.setText("50");
                clickPerSecond=50;
                SharedPreferences.Editor editor = FloatingViewService.prefs.edit();
                editor.putInt("clickpersecond",50);
                editor.apply();
                Toast.makeText(MultipleSettings.this.getApplicationContext(), "Max click per second : 50 ", Toast.LENGTH_SHORT).show();

            }else
            {
                String currentText = String.valueOf(MultipleSettings.this.intervalEdit.getText());

                int currentRate;
                try {
                    currentRate=Integer.parseInt(currentText);
                }catch (Exception e)
                {
                    currentRate=-1;
                }

                // Zero, negative or unparseable input saves the default 30 while the field keeps
                // what was typed; clearing the field, for instance, stores 30.
                if(currentRate>0) {

                    MultipleSettings.clickPerSecond = Integer.parseInt(String.valueOf(MultipleSettings.this.intervalEdit.getText()));
                    SharedPreferences.Editor editor = FloatingViewService.prefs.edit();
                    editor.putInt("clickpersecond", Integer.parseInt(String.valueOf(MultipleSettings.this.intervalEdit.getText())));
                    editor.apply();
                }else
                {
                    MultipleSettings.clickPerSecond=defaultRate;
                    SharedPreferences.Editor editor = FloatingViewService.prefs.edit();
                    editor.putInt("clickpersecond",defaultRate);
                    editor.apply();


                }
            }

        }
    }

    /**
     * After each edit, turns the typed duration into durationMillis and the "duration" pref.
     */
    public class DurationWatcher implements TextWatcher
    {

        public void onTextChanged(CharSequence s, int start, int count, int after) {}

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        public void afterTextChanged(Editable s)
        {

            String text = MultipleSettings.this.durationEdit.getText().toString();

            // Stays 0 when parsing fails, so bad text falls through to the unset branch.
            double duration = 0;

            try {
                duration = Double.parseDouble(text);
            } catch (Exception ignore) {}

            if (duration > 0) {
                // Typing "2.5" gives a durationMillis of 2500.0 but stores (int) 2.5 = 2, so the
                // field shows 2 the next time the screen opens.
                MultipleSettings.durationMillis = (Double.parseDouble(MultipleSettings.this.durationEdit.getText().toString()) * 1000.0D);
                SharedPreferences.Editor editor = FloatingViewService.prefs.edit();
                editor.putInt("duration", (int) duration);
                editor.apply();
                return;}
            // Empty, zero, negative or unparseable text clears the setting with -1 in both places.
            MultipleSettings.durationMillis = -1.0D;
            SharedPreferences.Editor editor = FloatingViewService.prefs.edit();
            editor.putInt("duration",-1);
            editor.apply();

            }
    }


}
