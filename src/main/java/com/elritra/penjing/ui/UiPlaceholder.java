/*
 * Declares an empty public class in the ui package with no members.
 */
package com.elritra.penjing.ui;

public class UiPlaceholder {
}
