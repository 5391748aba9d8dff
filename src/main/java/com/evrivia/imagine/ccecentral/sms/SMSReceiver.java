package com.evrivia.imagine.ccecentral.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * Hands the sender and body of each message of a received SMS_RECEIVED broadcast to the
 * SMSCallback it was made for.
 */
public class SMSReceiver extends BroadcastReceiver {

    private final SMSCallback callback;

    public SMSReceiver(SMSCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            callback.onSMSDetected(message.getOriginatingAddress(), message.getMessageBody());
        }
    }
}
