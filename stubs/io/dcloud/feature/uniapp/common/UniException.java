// Stand-in for the uni-app runtime: the error a registration may raise.
package io.dcloud.feature.uniapp.common;

public class UniException extends Exception {
}
