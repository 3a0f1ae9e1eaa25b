/*
 * Empty class with only a public no-argument constructor and no state.
 */
package cn.torvotra.publictransport;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
