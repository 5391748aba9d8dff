package com.evrivia.imagine.ccecentral.auth.bouncycastle;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * PKCS #5 v2 (PBKDF2) with HMAC over the given digest, handed on to the platform's
 * "PBKDF2WithHmac&lt;digest&gt;" SecretKeyFactory. The platform takes the password as characters
 * and encodes them as UTF-8, so the password bytes are read back as UTF-8 text (what
 * String.getBytes() gives on Android).
 */
public class PKCS5S2ParametersGenerator {

    private final Digest digest;

    private byte[] password;
    private byte[] salt;
    private int iterationCount;

    public PKCS5S2ParametersGenerator(Digest digest) {
        this.digest = digest;
    }

    public void init(byte[] password, byte[] salt, int iterationCount) {
        this.password = password;
        this.salt = salt;
        this.iterationCount = iterationCount;
    }

    /**
     * @param keySize the size of the derived key in bits
     */
    public CipherParameters generateDerivedParameters(int keySize) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(
                    "PBKDF2WithHmac" + digest.getAlgorithmName().replace("-", ""));
            PBEKeySpec spec = new PBEKeySpec(new String(password, StandardCharsets.UTF_8).toCharArray(),
                    salt, iterationCount, keySize);
            return new KeyParameter(factory.generateSecret(spec).getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
