/*
 * Package-private unchecked base exception, the parent of DataLengthException, with no members.
 */
package com.evrivia.imagine.ccecentral.auth.bouncycastle;

class RuntimeCryptoException extends RuntimeException {

}
