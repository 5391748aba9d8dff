/*
 * Unchecked exception with no fields or message of its own.
 */
package com.evrivia.imagine.ccecentral.data;

public class AlreadyExistsException extends RuntimeException {
}
