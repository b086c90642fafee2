/*
 * Lists content kinds. The first seven constants override toString to return a lowercase word; the
 * last six keep the default toString.
 */
package com.quavinor.enums

enum class SeoPdpContentTypes {
    TEXT {
        override fun toString(): String {
            return "text"
        }
    },
    LINK {
        override fun toString(): String {
            return "link"
        }
    },
    SECTION {
        override fun toString(): String {
            return "section"
        }
    },
    LIST {
        override fun toString(): String {
            return "list"
        }
    },
    SUB_TEXT {
        override fun toString(): String {
            return "subtext"
        }
    },
    QUESTION {
        override fun toString(): String {
            return "question"
        }
    },
    ANSWER {
        override fun toString(): String {
            return "answer"
        }
    },
    /**
     * These six have no override, so toString returns the constant name as written, e.g.
     * "MEDICAL_DESCRIPTION".
     */
    REFERENCES, INFO, MEDICAL_DESCRIPTION, FAQ, ADDITIONAL_INFORMATION, MOLECULE_DESCRIPTION
}
