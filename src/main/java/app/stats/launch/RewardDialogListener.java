/*
 * Routes notice dialog actions to native code: "giveReward" and "jumpTo" pass the message on, and
 * other action types are ignored.
 */
package app.stats.launch;

import androidx.appcompat.app.nat.vm.CoNat;

import app.notice.dialog.NoticeDialog;

public class RewardDialogListener implements NoticeDialog.NoticeCallback {
    public void onAction(String type, String message) {
        if (type.equals("giveReward")) {
            CoNat.nativeRewardFunc(message);
        } else if (type.equals("jumpTo")) {
            CoNat.nativeJumpFunc(message);
        }
    }
}
