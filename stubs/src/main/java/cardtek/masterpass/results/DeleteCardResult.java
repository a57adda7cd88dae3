// Stand-in for the unserved MasterPass payment SDK (cardtek.masterpass.results.DeleteCardResult).
package cardtek.masterpass.results;

/** The result of a successful DeleteCard request. */
public class DeleteCardResult {
}
