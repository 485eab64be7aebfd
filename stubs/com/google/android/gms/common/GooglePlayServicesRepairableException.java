// Stand-in for Google Play services' error: its app needs the user's repair.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
