/*
 * Click handler on SettingActivity that builds an intent for Instruction, stores it in the
 * activity's shared launchIntent field and starts it, replacing any intent an earlier click left
 * there.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.SettingActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.Instruction;

public class InstructionClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public InstructionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens Instruction directly, with no ad step and screenAfterAd left unchanged.
        activity.launchIntent = new Intent(activity, Instruction.class);
        activity.startActivity(activity.launchIntent);
    }
}
