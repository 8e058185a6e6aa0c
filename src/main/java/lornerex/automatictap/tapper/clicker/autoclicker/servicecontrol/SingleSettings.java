/*
 * Lets the user set how long a click lasts and how many clicks run per second, saving both to
 * FloatingViewService.prefs under "duration" and "clickpersecond" on every edit. Each value is
 * also kept in a static field of this class, delay and perSecond. onCreate fills the fields from
 * the saved prefs first and only then attaches the text watchers, so the initial fill does not
 * write anything back. A banner, shown only when online, opens a game URL from
 * StartActivity.adConfig in a Chrome custom tab.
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

import lornerex.automatictap.tapper.clicker.autoclicker.R;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.StartActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.service.FloatingViewService;

public class SingleSettings extends AppCompatActivity {

    public EditText durationEdit, intervalEdit;
    public ImageView back;
    public LinearLayout bannerLayout;
    /**
     * Static, so it outlives this activity; it holds half the entered seconds in milliseconds, or
     * -1 when no positive duration is set.
     */
    public static double delay;
    /**
     * 30 is the fallback rate used whenever the interval field is empty or not a positive number.
     */
    public static int perSecond;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_settings);

        bannerLayout = findViewById(R.id.gBanner);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        Boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();


        if(connected)
        {
            bannerLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            bannerLayout.setVisibility(View.GONE);
        }

        bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = SingleSettings.this;
                // Open the game link in a Chrome custom tab
                Intent intent = new Intent("android.intent.action.VIEW");
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(StartActivity.adConfig.getPlayGame()));
                context.startActivity(intent, null);

            }
        });

        durationEdit = findViewById(R.id.duration_edt);
        intervalEdit = findViewById(R.id.interval_edt);
        back = findViewById(R.id.back);

        back.setOnClickListener(new SettingsBackListener(SingleSettings.this));

        // A stored duration below zero means none is set, so the field is left blank; -1 is also
        // the default when the key is missing.
        if (FloatingViewService.prefs.getInt("duration", -1) >= 0)
            durationEdit.setText(String.valueOf(FloatingViewService.prefs.getInt("duration", -1)));
        else
            durationEdit.setText(null);

        // A rate of 30 is shown as a blank field because 30 is what an empty field resolves to;
        // any other rate is read back from prefs.
        if (perSecond == 30) {
            intervalEdit.setText(null);
        } else {
            intervalEdit.setText(String.valueOf(FloatingViewService.prefs.getInt("clickpersecond", 30)));
        }

        // The cursor is placed after the filled-in text so typing appends to it.
        durationEdit.setSelection(durationEdit.getText().length());
        intervalEdit.setSelection(intervalEdit.getText().length());


        // The watchers are added after the fields are filled so that setText above does not save
        // values.
        durationEdit.addTextChangedListener(new DurationWatcher());


        intervalEdit.addTextChangedListener(new IntervalWatcher());
    }

    public class IntervalWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            // Any text that is empty or not an integer gives -1.
            String text = intervalEdit.getText().toString();
            int rate = -1;
            if (text != null && text.length() > 0) {
                try {
                    rate = Integer.parseInt(text);
                } catch (Exception e) {
                    rate = -1;
                }
            }
            // Above 50 the field is clamped; setText re-enters this watcher, and that second pass
            // sees 50 and saves it again through the branch below.
            if (rate > 50) {
                intervalEdit.setText("50");
                perSecond = 50;
                SharedPreferences.Editor editor = FloatingViewService.prefs.edit();
                editor.putInt("clickpersecond", 50);
                editor.apply();
                Toast.makeText(getApplicationContext(),
                        "Max click per second : 50 ", Toast.LENGTH_SHORT)
                        .show();


            } else {
                // The field is read again here rather than reusing rate; after the clamp check
                // this branch only runs with rate at or below 50.
                String currentText = intervalEdit.getText().toString();
                int currentRate = -1;
                if (currentText != null && currentText.length() > 0) {
                    try {
                        currentRate = Integer.parseInt(currentText);
                    } catch (Exception e) {
                        currentRate = -1;
                    }

                }
                // Only positive rates are stored as typed, e.g. "12" saves 12; a value of 0, a
                // negative number, empty or non-numeric text saves 30.
                if (currentRate > 0) {
                    perSecond = Integer.parseInt(intervalEdit.getText().toString());
                    SharedPreferences.Editor editor = FloatingViewService.prefs.edit();
                    editor.putInt("clickpersecond", Integer.parseInt(intervalEdit.getText().toString()));
                    editor.apply();
                } else {
                    perSecond = 30;
                    SharedPreferences.Editor editor = FloatingViewService.prefs.edit();
                    editor.putInt("clickpersecond", 30);
                    editor.apply();
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

    }


    public class DurationWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {

            // Decimals are accepted, so "2.5" parses; unparsable text counts as 0 and is treated
            // as unset.
            String text = durationEdit.getText().toString();
            double length = 0;
            if (text != null && text.length() > 0) {
                try {
                    length = Double.parseDouble(text);
                } catch (Exception e) {
                    length = 0d;
                }
            }
            if (length > 0) {
                // The seconds are turned into milliseconds and then halved, e.g. 3 gives 3000 and
                // then 1500.
                delay = 1000 * Double.parseDouble(durationEdit.getText().toString());

                if (delay / 2 == 0) {
                    delay = delay / 2 - 0.5;
                } else {
                    delay = delay / 2;
                }



                SharedPreferences.Editor editor = FloatingViewService.prefs.edit();
                // The pref keeps only whole seconds, so 2.7 is stored as 2 while delay keeps 1350
                // from the full value.
                editor.putInt("duration", (int) length);
                editor.apply();
            } else {
                // Zero, negative, empty or invalid input clears the duration by storing -1, which
                // onCreate reads as a blank field.
                delay = -1;
                SharedPreferences.Editor editor = FloatingViewService.prefs.edit();
                editor.putInt("duration", -1);
                editor.apply();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

    }


}
