/*
 * Qualifier retained at runtime, marking one of several same-typed injected bindings.
 */
package com.evrivia.imagine.ccecentral.dependency;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UserInfo {
}
