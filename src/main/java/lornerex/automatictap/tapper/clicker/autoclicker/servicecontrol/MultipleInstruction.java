/*
 * Shows the multiple-mode instruction screen. It has a play-quiz layout that is visible only while
 * a network is connected and that, when tapped, opens the game link from StartActivity.adConfig in
 * a custom tab. A back button hands its handling to MultipleInstructionBackClickListener.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.MultipleInstructionBackClickListener;

import lornerex.automatictap.tapper.clicker.autoclicker.R;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.StartActivity;

import java.util.Objects;

public class MultipleInstruction extends AppCompatActivity {
    public ImageView backButton;
    public LinearLayout  playQuizLayout;

    public final static int zero = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multiple_instruction);


        playQuizLayout=findViewById(R.id.ll_playquiz);

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null result means there is no active network. Both that case and a disconnected
        // network hide the layout, although its click listener is still attached below.
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            playQuizLayout.setVisibility(View.VISIBLE);


        } else {
            playQuizLayout.setVisibility(View.GONE);

        }

        playQuizLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context=MultipleInstruction.this;
                Objects.requireNonNull(context);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                // The custom-tab session key with a null binder and the primary-colour toolbar
                // extra style the page, and setPackage limits the intent to one browser package.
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
        // The back action receives this activity, and what it does is defined in that listener.
        backButton.setOnClickListener(new MultipleInstructionBackClickListener(this));



    }



}
