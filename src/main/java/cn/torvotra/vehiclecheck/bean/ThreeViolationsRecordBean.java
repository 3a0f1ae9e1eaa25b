/*
 * Declares a serializable type with no fields or methods, so it carries no data.
 */
package cn.torvotra.vehiclecheck.bean;

import java.io.Serializable;

public class ThreeViolationsRecordBean implements Serializable {
}
