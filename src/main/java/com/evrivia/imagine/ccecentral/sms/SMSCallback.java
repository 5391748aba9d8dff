/*
 * Callback that receives the sender and text of a detected SMS message.
 */
package com.evrivia.imagine.ccecentral.sms;

public interface SMSCallback {
    void onSMSDetected(String sender, String message);
}
