package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * Answer of the loyalty plan call on the cart: the plan's benefits and the variants (durations)
 * the user can pick.
 */
public class LpCartResponse extends BaseResponse<LpCartResponse> {

    private LpCartResponseModel data;

    public LpCartResponseModel getData() {
        return data;
    }

    public static class LpCartResponseModel {
        private Details details;
        private List<Variant> variants;

        public Details getDetails() {
            return details;
        }

        public List<Variant> getVariants() {
            return variants;
        }

        /**
         * Benefits of the plan.
         */
        public static class Details {
            private List<ListBenefits> list;

            public List<ListBenefits> getList() {
                return list;
            }

            /**
             * One benefit: icon, title and sub text.
             */
            public static class ListBenefits {
                private String icon;
                private String title;
                private String subtext;

                public String getIcon() {
                    return icon;
                }

                public String getTitle() {
                    return title;
                }

                public String getSubtext() {
                    return subtext;
                }
            }
        }

        /**
         * One variant of the plan with its price before and after discount; isSelected is the
         * variant the user picked.
         */
        public static class Variant {
            private String description;
            private int amount;
            private int discountedAmount;
            private boolean isSelected;

            public String getDescription() {
                return description;
            }

            public int getAmount() {
                return amount;
            }

            public int getDiscountedAmount() {
                return discountedAmount;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
