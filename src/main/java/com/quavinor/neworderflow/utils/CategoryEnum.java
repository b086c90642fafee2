/*
 * Lists the product categories as enum constants, each with a display label returned by its own
 * toString override. Most labels equal the constant name. SUGARSTRIPS, SUGARSTRIP, CUSTOMMEDICINE
 * and DEFAULTICON add a space instead, as in "SUGAR STRIPS". valueOf still matches only the
 * constant name, so valueOf("SUGAR STRIPS") throws IllegalArgumentException. Code that converts a
 * label back to a constant has to compare toString values.
 */
package com.quavinor.neworderflow.utils;

/**
 * Categories of product
 */
public enum CategoryEnum {
    /**
     * A constant with a body is an anonymous subclass, so TUBE.getClass() is not
     * CategoryEnum.class. Use getDeclaringClass() when the enum type itself is needed.
     */
    TUBE {
        @Override
        public String toString() {
            return "TUBE";
        }
    },
    ENEMA {
        @Override
        public String toString() {
            return "ENEMA";
        }
    },
    /**
     * STRIPS and STRIP are separate constants with separate labels, so a match on one label never
     * finds the other.
     */
    STRIPS {
        @Override
        public String toString() {
            return "STRIPS";
        }
    },
    STRIP {
        @Override
        public String toString() {
            return "STRIP";
        }
    },
    /**
     * Its label has a space that its name lacks, so name() gives "SUGARSTRIPS" while toString()
     * gives "SUGAR STRIPS".
     */
    SUGARSTRIPS {
        @Override
        public String toString() {
            return "SUGAR STRIPS";
        }
    },
    SUGARSTRIP {
        @Override
        public String toString() {
            return "SUGAR STRIP";
        }
    },
    OTC {
        @Override
        public String toString() {
            return "OTC";
        }
    },
    CUSTOMMEDICINE {
        @Override
        public String toString() {
            return "CUSTOM MEDICINE";
        }
    },
    BAR {
        @Override
        public String toString() {
            return "BAR";
        }
    },
    DEVICE {
        @Override
        public String toString() {
            return "DEVICE";
        }
    },
    DROPS {
        @Override
        public String toString() {
            return "DROPS";
        }
    },
    RESPULES {
        @Override
        public String toString() {
            return "RESPULES";
        }
    },
    INHALER {
        @Override
        public String toString() {
            return "INHALER";
        }
    },
    PUMP {
        @Override
        public String toString() {
            return "PUMP";
        }
    },
    INJECTION {
        @Override
        public String toString() {
            return "INJECTION";
        }
    },
    NEEDLE {
        @Override
        public String toString() {
            return "NEEDLE";
        }
    },
    SYRINGE {
        @Override
        public String toString() {
            return "SYRINGE";
        }
    },
    /**
     * VAIL and VIAL are distinct constants, and each label matches only itself.
     */
    VAIL {
        @Override
        public String toString() {
            return "VAIL";
        }
    },
    CARTRIDGE {
        @Override
        public String toString() {
            return "CARTRIDGE";
        }
    },
    BOTTLE {
        @Override
        public String toString() {
            return "BOTTLE";
        }
    },
    POWDER {
        @Override
        public String toString() {
            return "POWDER";
        }
    },
    JAR {
        @Override
        public String toString() {
            return "JAR";
        }
    },
    TIN {
        @Override
        public String toString() {
            return "TIN";
        }
    },
    CONTAINER {
        @Override
        public String toString() {
            return "CONTAINER";
        }
    },
    TETRAPACK {
        @Override
        public String toString() {
            return "TETRAPACK";
        }
    },
    VIAL {
        @Override
        public String toString() {
            return "VIAL";
        }
    },
    BOX {
        @Override
        public String toString() {
            return "BOX";
        }
    },
    PACKET {
        @Override
        public String toString() {
            return "PACKET";
        }
    },
    BAG {
        @Override
        public String toString() {
            return "BAG";
        }
    },
    POUCH {
        @Override
        public String toString() {
            return "POUCH";
        }
    },
    FRIDGE {
        @Override
        public String toString() {
            return "FRIDGE";
        }
    },
    PATCH {
        @Override
        public String toString() {
            return "PATCH";
        }
    },
    /**
     * The last constant. Its label "DEFAULT ICON" contains a space, so a lookup by label must
     * compare against toString().
     */
    DEFAULTICON {
        @Override
        public String toString() {
            return "DEFAULT ICON";
        }
    };


}
