/*
 * Stand-in for the AMap search SDK (not served here), written from the app's calls: the app only
 * names this type in its route listeners and never asks for such a route.
 */
package com.amap.api.services.route;

public class RideRouteResult {
}
