package com.quavinor.enums;

/**
 * toString gives the toolbar title of the screen.
 */
public enum ScreenLabel {

    PATIENTS {
        @Override
        public String toString() {
            return "Patients";
        }
    }
}
