/*
 * Qualifier annotation, kept at runtime, for telling apart same-typed bindings in the injection
 * graph.
 */
package com.evrivia.imagine.ccecentral.dependency;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}
