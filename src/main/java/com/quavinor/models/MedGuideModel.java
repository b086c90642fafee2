/*
 * Holds a medicine guide response: a MedData block with the medicine's id, name, prices and pack
 * details, plus lists of substitutes and extra content. Each Extra groups text for one salt with
 * its FAQ entries, and each FAQ holds a question and an answer. ExtrasHeaderModel.createModel
 * reads the header fields from MedData. Apart from MedData.setMrp, the Substitutes constructor and
 * setHeader, members only read fields. compareTo treats every response as equal.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.List;

public class MedGuideModel extends BaseResponse<MedGuideModel> {

    public MedData getData() {
        return data;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    @Override
    public int compareTo(MedGuideModel medGuideModel) {
        return 0;
    }

    /**
     * Stays null until it is filled. In that case ExtrasHeaderModel.createModel returns a header
     * with only default values.
     */
    private MedData data;

    //Inner class for data object
    public class MedData {
        private int id;
        private String manufacturer;
        private float mrp;
        private String packSize;
        private String packForm;
        private String pForm;
        private float uPrice;
        private String uPricePerForm;
        private String name;

        public List<Substitutes> getSubstitutes() {
            return substitutes;
        }

        public List<Extra> getExtra() {
            return extra;
        }

        /**
         * Neither list has an initializer, so both are null when nothing fills them; null-check
         * before iterating.
         */
        private List<Substitutes> substitutes;
        private List<Extra> extra;


        public float getuPrice() {
            return uPrice;
        }

        public void setMrp(float mrp) {
            this.mrp = mrp;
        }

        public String getuPricePerForm() {
            return uPricePerForm;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getPackSize() {
            return packSize;
        }

        public float getMrp() {
            return mrp;
        }

        public String getPackForm() {
            return packForm;
        }

        public String getpForm() {
            return pForm;
        }
    }

    //Inner class for extra list object
    public class Extra {
        private String expertAdvice;
        private String howItWorks;
        private String sideEffects;
        private String usage;
        private String saltName;
        private List<FAQ> faq;

        public String getSaltName() {
            return saltName;
        }

        public String getSideEffects() {
            return sideEffects;
        }

        public String getExpertAdvice() {
            return expertAdvice;
        }

        public String getHowItWorks() {
            return howItWorks;
        }

        public String getUsage() {
            return usage;
        }

        public List<FAQ> getFaq() {
            return faq;
        }

        /**
         * Defers to Object.toString, so the result is the class name and hash code, not any of the
         * text fields.
         */
        @Override
        public String toString() {
            return super.toString();
        }
    }

    //Inner class for substitute list object
    public class Substitutes {
        private String manufacturer;
        private float mrp;
        private String pForm;
        private String packForm;
        private String packSize;
        private float uPrice;
        private String uPricePerForm;
        /**
         * percent and isCostly are ints taken as given; nothing here derives them from the prices.
         */
        private int percent;
        private int isCostly;
        private int id;
        /**
         * False by default and changed only through setHeader.
         */
        private boolean isHeader = false;
        private String name;


        /**
         * This is the only constructor, and it sets just the name. An entry built in code has
         * every price, percent and id at 0 and every other string null, and only the header flag
         * can be changed afterwards.
         */
        public Substitutes(String name) {
            this.name = name;
        }

        public boolean isHeader() {
            return isHeader;
        }

        public void setHeader(boolean header) {
            isHeader = header;
        }

        public int getPercent() {
            return percent;
        }

        public int getIsCostly() {
            return isCostly;
        }

        public float getuPrice() {
            return uPrice;
        }

        public String getuPricePerForm() {
            return uPricePerForm;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getPackSize() {
            return packSize;
        }

        public float getMrp() {
            return mrp;
        }

        public String getpForm() {
            return pForm;
        }

        public String getPackForm() {
            return packForm;
        }
    }

    public class FAQ {
        /**
         * Exposed through getQuestion and getAnswer; neither field has a setter.
         */
        private String q;

        public String getQuestion() {
            return q;
        }

        public String getAnswer() {
            return a;
        }

        private String a;
    }

}
