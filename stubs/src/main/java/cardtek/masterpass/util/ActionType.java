// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.util.ActionType).
package cardtek.masterpass.util;

/** What a recurring payment request does with the order. */
public enum ActionType {
    INSERT,
    UPDATE,
    DELETE
}
