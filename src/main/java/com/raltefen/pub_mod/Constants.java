/*
 * Declares no members; the class is an empty holder for constants.
 */
package com.raltefen.pub_mod;

public class Constants {
}
