/*
 * Declares an empty public class in the mvp package with no members.
 */
package com.elritra.penjing.mvp;

public class MvpPlaceholder {
}
