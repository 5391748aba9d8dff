/*
 * Runtime-kept qualifier that lets two bindings of one type coexist in the injection graph.
 */
package com.evrivia.imagine.ccecentral.dependency;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
