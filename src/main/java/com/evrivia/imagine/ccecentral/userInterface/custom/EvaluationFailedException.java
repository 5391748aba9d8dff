/*
 * Checked exception for a failed evaluation that carries either a string resource id or a plain
 * message, plus optional extra detail text. With the String constructor, messageResId stays 0 and
 * extraText stays null.
 */
package com.evrivia.imagine.ccecentral.userInterface.custom;

import java.io.PrintStream;
import java.io.PrintWriter;

public class EvaluationFailedException extends Exception {
    private int messageResId;
    private String extraText;
    public EvaluationFailedException(int messageResId) {
        this.messageResId = messageResId;
    }

    public EvaluationFailedException(String message) {
        super(message);
    }

    public EvaluationFailedException(int messageResId, String extraText) {
        this.messageResId = messageResId;
        this.extraText = extraText;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public String getExtraText() {
        return extraText;
    }

    @Override
    public void printStackTrace(PrintStream s) {
        // Resource id and extra text are printed ahead of the normal trace, so logs show them even
        // though they are not part of getMessage.
        s.println(messageResId);
        s.println(extraText);
        super.printStackTrace(s);
    }

    @Override
    public void printStackTrace(PrintWriter s) {
        s.println(messageResId);
        s.println(extraText);
        super.printStackTrace(s);
    }
}
