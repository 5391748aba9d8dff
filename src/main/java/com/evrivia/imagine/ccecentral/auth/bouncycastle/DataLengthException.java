/*
 * Package-private unchecked exception declared by Mac.update and doFinal.
 */
package com.evrivia.imagine.ccecentral.auth.bouncycastle;

class DataLengthException extends RuntimeCryptoException {

}
