/*
 * Declares an empty model class with no fields or methods of its own.
 */
package com.quavinor.models;

public class RxReqModel {

}
