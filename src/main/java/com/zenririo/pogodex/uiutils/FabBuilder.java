package com.zenririo.pogodex.uiutils;

/**
 * Floating button options that a BaseCollapsingContainerActivity subclass answers with. NONE is
 * the only size, so no button is built.
 */
public class FabBuilder {

    public enum FabPosition {
    }

    public enum FabSize {
        NONE
    }
}
