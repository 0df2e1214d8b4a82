/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.kx.liedouYX.entity;

public class NetWorkBean {
}
