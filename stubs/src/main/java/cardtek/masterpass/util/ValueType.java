// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.util.ValueType).
package cardtek.masterpass.util;

/** Which user value an update request changes. */
public enum ValueType {
    MSISDN,
    EMAIL
}
