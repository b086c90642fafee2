package com.quavinor.models;

/**
 * Event posted when the user removes a picked image in the full screen view: the image, its place
 * in the list and the list's label.
 */
public class RemoveImageEventModel {

    private ImageModel imageModel;
    private int positionToRemove;
    private String label;

    public RemoveImageEventModel(ImageModel imageModel, int positionToRemove, String label) {
        this.imageModel = imageModel;
        this.positionToRemove = positionToRemove;
        this.label = label;
    }

    public int getPositionToRemove() {
        return positionToRemove;
    }
}
