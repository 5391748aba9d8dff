// Stand-in for com.android.tools.r8.annotations.SynthesizedClassV2, the marker R8/D8 writes on the
// classes it synthesizes (here the *MvpPresenter$_CC interface-desugaring companions). No served
// package holds it; only the two members the sources give are declared.
package com.android.tools.r8.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SynthesizedClassV2 {
    int kind();

    String versionHash();
}
