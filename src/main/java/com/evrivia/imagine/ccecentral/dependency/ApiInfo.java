/*
 * Runtime-retained javax.inject qualifier that separates injected bindings sharing one type.
 */
package com.evrivia.imagine.ccecentral.dependency;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}
