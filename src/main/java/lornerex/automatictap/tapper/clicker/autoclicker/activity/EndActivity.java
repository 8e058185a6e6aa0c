/*
 * Exit screen whose two controls each get a listener built on this activity; LaunchTest checks
 * that clicking either one, exit or stay, leaves this screen finishing.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.FinishAffinityClickListener;
import app.ui.listener.FinishClickListener;

import lornerex.automatictap.tapper.clicker.autoclicker.R;

public class EndActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end);
        findViewById(R.id.exit).setOnClickListener(new FinishAffinityClickListener(this));
        findViewById(R.id.stay).setOnClickListener(new FinishClickListener(this));
    }
}
