// Stand-in for the Supersonic SDK's description of the ad units that are ready.
package com.supersonicads.sdk.data;

public class AdUnitsReady {
}
