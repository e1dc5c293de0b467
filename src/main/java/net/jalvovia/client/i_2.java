package net.jalvovia.client;

import org.apache.poi.EncryptedDocumentException;

/** org.apache.poi.EncryptedDocumentException under its R8 name. */
public class i_2 extends EncryptedDocumentException {
    public i_2(String message) {
        super(message);
    }
}
