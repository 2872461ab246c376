// Stand-in for FirebaseMessaging's token store (renamed C0.m_2): nothing to store, as there is no push server.
package C0;

public class m_2 {
}
