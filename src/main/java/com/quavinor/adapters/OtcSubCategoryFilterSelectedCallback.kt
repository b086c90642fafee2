package com.quavinor.adapters

/*
* an interface to handle OTCSubCategory Filter listeners events
* */

interface OtcSubCategoryFilterSelectedCallback
