/*
 * An immutable value: the kind and the key are fixed at construction and only read back through
 * the two getters.
 */
package com.valtaza.riddle.lib.model.bean;

/** A saying of a kind, with its answer. */
public class Saying {
    private final String sayingKind;
    private final String sayingKey;

    public Saying(String sayingKind, String sayingKey) {
        this.sayingKind = sayingKind;
        this.sayingKey = sayingKey;
    }

    public String getSayingKind() {
        return sayingKind;
    }

    public String getSayingKey() {
        return sayingKey;
    }
}
