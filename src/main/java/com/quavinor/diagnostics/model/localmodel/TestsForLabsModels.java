package com.quavinor.diagnostics.model.localmodel;

/**
 * A cart test and whether a lab offers it, for the labs list.
 */
public class TestsForLabsModels {

    private String name;
    private boolean available;

    public TestsForLabsModels(String name, boolean available) {
        this.name = name;
        this.available = available;
    }

    public String getName() {
        return name;
    }

    public boolean isAvailable() {
        return available;
    }
}
