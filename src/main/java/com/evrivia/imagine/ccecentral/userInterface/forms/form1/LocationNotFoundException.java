/*
 * An unchecked exception that carries the name of a location level that was not found and the name
 * of its parent.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

class LocationNotFoundException extends RuntimeException{

    private String levelName;
    private String parentName;

    /**
     * No message is passed to RuntimeException, so getMessage returns null. Callers read the two
     * names instead.
     */
    LocationNotFoundException(String levelName, String parentName){
        this.levelName = levelName;
        this.parentName = parentName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getParentName() {
        return parentName;
    }
}
