/*
 * Four diagnostics item kinds, each printing as its lowercase name: LAB gives lab. The toString
 * result differs from name() only in case.
 */
package com.quavinor.enums;

public enum DiagnosticsItemType {

    LAB {
        @Override
        public String toString() {
            return "lab";
        }
    }, TEST {
        @Override
        public String toString() {
            return "test";
        }
    }, PACKAGE {
        @Override
        public String toString() {
            return "package";
        }
    }, PROFILE {
        @Override
        public String toString() {
            return "profile";
        }
    }
}
