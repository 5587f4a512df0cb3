/*
 * Loads one declaration into a database by calling stored functions of the d212_loader_v7 package
 * through JDBC CallableStatements, and can copy each insert onto a secondary connection. connectDB
 * prepares the primary statements once, and connectDB2 obtains the secondary connection by
 * reflection and prepares matching statements on it. After that, the caller invokes the insert and
 * validation methods; each binds one object's fields to fixed parameter positions, executes, and
 * hands the statement to the inherited establishResults. insertD212 must run before
 * insertD212Con2, because it stores the identifiers that the secondary copy receives.
 * endDeclaratie ends the run by committing or rolling back the secondary connection and then
 * calling end_declaratie on the primary one.
 */
package norlavan.v7;

import dec.DECDbAccessRoot;
import dec.LogTrace;

import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;

/**
 * Builds on DECDbAccessRoot, from which it takes _connection, connectDB and establishResults. All
 * statements and captured identifiers are instance fields that live across calls, so one instance
 * carries the state of the declaration currently being loaded. Each method rebinds the parameters
 * of its shared statement, so two calls overlapping on one instance would overwrite each other's
 * bindings.
 */
public class DbAccessImpl extends DECDbAccessRoot {

    /**
     * Statements on the primary connection. connectDB prepares all of them together, and each is
     * then reused for every call of its method. Each method rebinds all the positions it uses
     * before executing, so a call depends only on its own argument and on the fields captured by
     * insertD212.
     */
    private CallableStatement cstmtErrors;
    private CallableStatement cstmtEndDeclaratie;
    private CallableStatement cstmtD212;
    private CallableStatement cstmtOblig_realizat;
    private CallableStatement cstmtOblig_estimat;
    private CallableStatement cstmtCap11;
    private CallableStatement cstmtCap12;
    private CallableStatement cstmtCap13;
    private CallableStatement cstmtCap14;
    private CallableStatement cstmtCap15;
    private CallableStatement cstmtCap16;
    private CallableStatement cstmtCap17;
    private CallableStatement cstmtCap21;
    private CallableStatement cstmtCap22;
    private CallableStatement cstmtCap23;
    private CallableStatement cstmtProduse;
    private CallableStatement cstmtValidariFinale;
    
    /**
     * Statements that mirror the ones above but run on _connection2. They stay null until
     * connectDB2 obtains that connection and prepares them, so every Con2 method needs a
     * successful connectDB2 first. Otherwise the null statement throws inside the method, and the
     * failure is reported with code 4 instead of propagating.
     */
    private CallableStatement cstmtD212Con2;
    private CallableStatement cstmtOblig_realizatCon2;
    private CallableStatement cstmtOblig_estimatCon2;
    private CallableStatement cstmtCap11Con2;
    private CallableStatement cstmtCap12Con2;
    private CallableStatement cstmtCap13Con2;
    private CallableStatement cstmtCap14Con2;
    private CallableStatement cstmtCap15Con2;
    private CallableStatement cstmtCap16Con2;
    private CallableStatement cstmtCap17Con2;
    private CallableStatement cstmtCap21Con2;
    private CallableStatement cstmtCap22Con2;
    private CallableStatement cstmtCap23Con2;
    private CallableStatement cstmtProduseCon2;
    /**
     * Only the secondary side has a delete statement. delCon2 uses it to run delete_all for one
     * declaration id before the secondary copy is loaded again.
     */
    private CallableStatement cstmtDelCon2;
    private CallableStatement cstmtValidariFinaleCon2;

    /**
     * Validation calls for the realized and estimated obligations. The names without a suffix are
     * prepared on the primary connection in connectDB; the names ending in 2 are prepared on
     * _connection2 in connectDB2.
     */
    private CallableStatement cstmtObligReal;
    private CallableStatement cstmtObligReal2;
    private CallableStatement cstmtObligEst;
    private CallableStatement cstmtObligEst2;

    /**
     * Secondary connection, obtained by reflection in connectDB2. A non-null value marks the
     * secondary side as ready. It makes connectDB2 skip setup on later calls, and it makes
     * endDeclaratie commit or roll back that side.
     */
    private Connection _connection2;

    private long _idDec;        //id intern pentru declaratie
    private long _id;           //id intern pentru D212
    private long _idRezumat1;   //id intern pentru R1
    @SuppressWarnings("unused")
    private long _judCod;       //cod judet de domiciliu fiscal
    @SuppressWarnings("unused")
    private long _tsmTip;
    private long _smfId;

    /**
     * numarul de inregistrare la ANAF
     */
    String _numar_inregistrare;

    private String _apel_dec_data_inregistrare;
    private String _wcorectie;

    /**
     * tipul declaratiei transmise
     */
    private String _tip_intrare;
    
    /**
     * Filled from output position 44 of insert_D212 and sent unchanged as input 44 by
     * insertD212Con2.
     */
    private String _codufact_cnp;

    /**
     * data inregistrarii la ANAF
     */
    String _data_inregistrare;
    @SuppressWarnings("unused")
    private String _supl3;

    /**
     * Lets the base class set up _connection first, then prepares every primary statement on it.
     * When every step succeeds, it returns the base class's string unchanged. Any Throwable,
     * including one thrown by super.connectDB, is caught and its toString text is returned in
     * place of that string, so callers must judge success by the content of the text. Statements
     * prepared before the failure stay assigned, and the ones after it stay null.
     */
    @Override
    public String connectDB(Connection conn) {
        try {
            String ret = super.connectDB(conn);

            // In every call template the leading ? is the function's return value, so JDBC index 2
            // is the function's first argument. Here that argument is an input, set by
            // insertErrorAuto; every other method registers index 2 as an output.
            cstmtErrors = _connection.prepareCall("{? = call dec_serv.insert_error_auto(?, ?)}");
            cstmtEndDeclaratie = _connection.prepareCall("{? = call d212_loader_v7.end_declaratie(?, ?)}");
            // Each index that insertD212 and insertD212Con2 set or register must exist among these
            // placeholders, counting the return value as index 1. Adding an argument to
            // insert_D212 means adding a ? here and in connectDB2, and binding the new index in
            // both methods.
            cstmtD212 = _connection.prepareCall("{? = call d212_loader_v7.insert_D212(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,   ?,?,?,?,?,?,?,?,?,?,?,?,?,?,   ?,?)}");
            cstmtOblig_realizat = _connection.prepareCall("{? = call d212_loader_v7.insert_oblig_realizat(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtOblig_estimat = _connection.prepareCall("{? = call d212_loader_v7.insert_oblig_estimat(?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?,?, ? )}");
            cstmtCap11 = _connection.prepareCall("{? = call d212_loader_v7.insert_cap11(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap12 = _connection.prepareCall("{? = call d212_loader_v7.insert_cap12(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap14 = _connection.prepareCall("{? = call d212_loader_v7.insert_cap14(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap15 = _connection.prepareCall("{? = call d212_loader_v7.insert_cap15(?, ?, ?, ?, ?, ?, ?, ?,?)}");
            cstmtCap16 = _connection.prepareCall("{? = call d212_loader_v7.insert_cap16(?,?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap17 = _connection.prepareCall("{? = call d212_loader_v7.insert_cap17(?,?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap21 = _connection.prepareCall("{? = call d212_loader_v7.insert_cap21(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap22 = _connection.prepareCall("{? = call d212_loader_v7.insert_cap22(?, ?,  ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap23 = _connection.prepareCall("{? = call d212_loader_v7.insert_cap23(?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtProduse = _connection.prepareCall("{? = call d212_loader_v7.insert_produse(?, ?, ?, ?, ?, ?, ?, ?)}");
            // validari_finale and the two obligation checks declare one argument. The matching
            // methods register it as output index 2 and bind no inputs.
            cstmtValidariFinale = _connection.prepareCall("{? = call d212_loader_v7.validari_finale(?)}");
            cstmtObligReal = _connection.prepareCall("{? = call d212_loader_v7.validari_oblig_real(?)}");
            cstmtObligEst = _connection.prepareCall("{? = call d212_loader_v7.validari_oblig_est(?)}");

            // Reached only when the base call and every prepareCall have succeeded.
            return ret;
        } catch (Throwable t) {
            return t.toString();
        }
    }

    /**
     * Prepares the secondary side on demand. If _connection2 already exists, it only clears data
     * when asked and returns, so statements are prepared once per connection. Otherwise it loads
     * validator.DECConnection by name and calls its getConnection with "connection2", so this file
     * has no compile-time reference to that class. stergeDate acts as a flag: any non-zero value,
     * for example 1 or -1, runs delCon2(idDec) after setup, while 0 leaves the existing data.
     * Failures are reported through establishResults with code 4 and are not thrown.
     */
    public void connectDB2(long idDec, long stergeDate) {
        if (_connection2 != null) {
            // Reuse path. Nothing is prepared again, but a non-zero stergeDate still runs
            // delete_all for idDec on the existing connection.
            if (stergeDate != 0)
                delCon2(idDec);
            return;
        }

        String eroare = null;

        try {
            Class c = null;
            Method m = null;
            c = Class.forName("validator.DECConnection");
            m = c.getMethod("getConnection", String.class);
            // Passing null as the target only works when getConnection is static. Otherwise invoke
            // throws, and the catch below reports the failure.
            _connection2 = (Connection) m.invoke(null, "connection2");

            // A null connection raises no exception, so the message is fetched from
            // getEroareConectare and reported here. The method then returns with every Con2
            // statement still null.
            if (_connection2 == null) {
                m = c.getMethod("getEroareConectare");
                eroare = (String) m.invoke(null);
                // Falls back to the fixed message when the fetched text is null or is at most one
                // character long after trimming. For example, " x " trims to "x", length 1, and is
                // replaced; "ab" is kept.
                if (eroare == null || eroare.trim().length() <= 1)
                    eroare = "eroare conexiune secundara";

                establishResults(
                    eroare,
                    4,
                    "conectare la BD secundara"
                );

                return;
            }

            // Uses the same procedures, templates and argument counts as connectDB. When a
            // function's signature changes, both prepareCall lines and both binding methods must
            // change together.
            cstmtD212Con2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_D212(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ,? ,? ,?,   ?,?,?,?,?,?,?,?,?,?,?,?,?,?,   ?,?)}");
            cstmtOblig_realizatCon2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_oblig_realizat(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtOblig_estimatCon2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_oblig_estimat(?,?,?,?,?,?,?,?,?,?,  ?,?,?,?,?,?,?,?,?,?, ? )}");
            cstmtCap11Con2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_cap11(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap12Con2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_cap12(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap14Con2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_cap14(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap15Con2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_cap15(?, ?, ?, ?, ?, ?, ?, ?,?)}");
            cstmtCap16Con2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_cap16(?,?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap17Con2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_cap17(?,?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap21Con2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_cap21(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap22Con2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_cap22(?,  ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
            cstmtCap23Con2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_cap23(?,  ?, ?, ?, ?, ?, ?, ?)}");
            cstmtProduseCon2 = _connection2.prepareCall("{? = call d212_loader_v7.insert_produse(?, ?, ?, ?, ?, ?, ?, ?)}");
            // delete_all has two arguments. delCon2 registers the first, index 2, as an output and
            // binds the declaration id at index 3.
            cstmtDelCon2 = _connection2.prepareCall("{? = call d212_loader_v7.delete_all(?, ?)}");
            cstmtValidariFinaleCon2 = _connection2.prepareCall("{? = call d212_loader_v7.validari_finale(?)}");
            cstmtObligReal2 = _connection2.prepareCall("{? = call d212_loader_v7.validari_oblig_real(?)}");
            cstmtObligEst2 = _connection2.prepareCall("{? = call d212_loader_v7.validari_oblig_est(?)}");
            // The delete runs only after every statement, including cstmtDelCon2, has been
            // prepared. An earlier call would reach a null statement and fail with code 4.
            if (stergeDate != 0)
                delCon2(idDec);
        }
        catch (Throwable t) {
            // A failure after _connection2 was assigned clears the field, so that a later call
            // connects and prepares the statements again instead of taking the early return above.
            _connection2 = null;
            // Reports a thrown failure under the same label as the null-connection case, so
            // callers receive code 4 for both kinds of connection problem.
            establishResults(
                t.toString(),
                4,
                "conectare la BD secundara"
            );
        }
    }

        /**
         * Closes a declaration run. A negative result rolls back the secondary connection, while
         * zero or a positive value commits it. The possibly updated result is then sent to
         * end_declaratie as input 3. The function's VARCHAR return becomes this method's return,
         * and its INTEGER output becomes code. A code above 1, or any JDBC failure, which forces
         * code 4, turns the text into an error that is logged and recorded through
         * insertErrorAuto.
         */
        public String endDeclaratie(int result) {
            String dbFunction = "finalizari declaratie";
            String ret = null;

            int code = 0;

            // errCodeD only labels the report of a failed secondary commit or rollback and never
            // sets code. That failure reaches the primary side only through the -3 written into
            // result.
            int errCodeD = 0;

            // The secondary side is settled before the primary function runs, so a failed commit
            // there can still turn the outcome sent to end_declaratie into a failure.
            if (_connection2 != null) {
                try {
                    // Example: result -1 rolls back and sends -1, and result 0 commits and sends
                    // 0. If that commit throws, result becomes -3 and -3 is sent instead.
                    if (result < 0)
                        _connection2.rollback();
                    else
                        _connection2.commit();
                }
                catch (Throwable t2) {
                    errCodeD = 4;
                    String str = "connection2: "+t2.toString();
                    establishResults(str, errCodeD, dbFunction);
                    result = -3;
                }
            }

            try {
                // The return value is index 1 and the status is index 2; both are read only after
                // execute, and the outcome is the single input at index 3.
                cstmtEndDeclaratie.registerOutParameter(1, Types.VARCHAR);
                cstmtEndDeclaratie.registerOutParameter(2, Types.INTEGER);
                cstmtEndDeclaratie.setInt(3, result);

                cstmtEndDeclaratie.execute();

                // Reading outputs has its own try, so a failure after a successful execute is
                // still caught here. Both this catch and the outer one set code to 4, which is
                // above 1, so either failure is reported by the check that follows.
                try {
                    ret = cstmtEndDeclaratie.getString(1);
                    code = cstmtEndDeclaratie.getInt(2);
                }
                catch (Throwable t) {
                    code = 4;
                    result = -3;
                    ret  = t.toString();
                }
            }
            catch (Throwable e) {
                code = 4;
                result = -3;
                ret  = e.toString();
            }

            // Codes 0 and 1 pass through unchanged. Code 2 and above, including the 4 set on
            // exceptions, are prefixed, logged at level 2 and stored under the label TErrEndDec.
            // For example, code 2 with text "x" returns "eroare endDeclaratie: x". The prefixed
            // text is returned whatever insertErrorAuto returns.
            if (code > 1) {
                ret = "eroare endDeclaratie: "+ret;
                LogTrace.log(ret, 2);
                insertErrorAuto(
                    "TErrEndDec",
                    ret
                );
            }

            return ret;
        }

    /**
     * Records an error through dec_serv.insert_error_auto on the primary connection, with the
     * label at index 2 and the message at index 3. Returns the function's VARCHAR result, or the
     * exception text if binding, executing or reading fails, including when connectDB never
     * prepared cstmtErrors. It never throws, so endDeclaratie can call it from its own error path.
     */
    public String insertErrorAuto(String dbFunction, String message){
        String ret = null;

        try {
            cstmtErrors.registerOutParameter(1, Types.VARCHAR);
            cstmtErrors.setString(2, dbFunction);
            cstmtErrors.setString(3, message);
            cstmtErrors.execute();
            ret = cstmtErrors.getString(1);
        }
        catch (Throwable e) {
            ret = e.toString();
        }
        return ret;
    }
//-----------inserare date dec>
    public String insertD212(D212 d212) {
        // Inserts the declaration header through insert_D212. Indexes 3 to 40 take D212 fields,
        // and indexes 41 to 45 come back as identifiers that are stored in fields of this class.
        // Those fields are overwritten each time execute succeeds, so insertD212Con2 forwards the
        // values from the latest successful primary insert.
        String dbFunction = "D212";

        try {
            cstmtD212.registerOutParameter(1, Types.VARCHAR);
            cstmtD212.registerOutParameter(2, Types.INTEGER);

            // Every value is bound with setString whatever its column type, so any conversion to
            // numbers or dates happens inside the database function.
            cstmtD212.setString(3, d212._luna_r);
            cstmtD212.setString(4, d212._an_r);
            cstmtD212.setString(5, d212._rectif1);
            cstmtD212.setString(6, d212._rectif2);
            cstmtD212.setString(7, d212._d_rec);
            cstmtD212.setString(8, d212._nume_c);
            cstmtD212.setString(9, d212._adresa_c);
            cstmtD212.setString(10, d212._telefon_c);
            cstmtD212.setString(11, d212._fax_c);
            cstmtD212.setString(12, d212._email_c);
            cstmtD212.setString(13, d212._cif);
            cstmtD212.setString(14, d212._totalPlata_A);
            cstmtD212.setString(15, d212._nerezident);
            cstmtD212.setString(16, d212._stat_rezidenta);
            cstmtD212.setString(17, d212._cif_str);
            cstmtD212.setString(18, d212._cont_bancar);
            cstmtD212.setString(19, d212._den_i);
            cstmtD212.setString(20, d212._cif_i);
            cstmtD212.setString(21, d212._adresa_i);
            cstmtD212.setString(22, d212._telefon_i);
            cstmtD212.setString(23, d212._fax_i);
            cstmtD212.setString(24, d212._email_i);
            cstmtD212.setString(25, d212._bifa111);
            cstmtD212.setString(26, d212._bifa112);
            cstmtD212.setString(27, d212._bifa113);
            cstmtD212.setString(28, d212._bifa121);
            cstmtD212.setString(29, d212._bifa122);
            cstmtD212.setString(30, d212._bifa131);
            cstmtD212.setString(31, d212._bifa132);
            cstmtD212.setString(32, d212._bifa15);
            cstmtD212.setString(33, d212._bifa19);
            cstmtD212.setString(34, d212._bifa110);
            cstmtD212.setString(35, d212._bifa14);
            cstmtD212.setString(36, d212._bifa211);
            cstmtD212.setString(37, d212._bifa212);
            cstmtD212.setString(38, d212._bifa213);
            cstmtD212.setString(39, d212._bifa221);
            cstmtD212.setString(40, d212._bifa222);
            // Indexes 41 to 45 are outputs: the internal id as BIGINT, followed by four strings.
            // They are registered together with the inputs and read only after execute.
            cstmtD212.registerOutParameter(41, Types.BIGINT);
            cstmtD212.registerOutParameter(42, Types.VARCHAR);
            cstmtD212.registerOutParameter(43, Types.VARCHAR);
            cstmtD212.registerOutParameter(44, Types.VARCHAR);
            cstmtD212.registerOutParameter(45, Types.VARCHAR);

            cstmtD212.execute();

            // Kept for insertD212Con2, which sends these values as inputs 41 to 45 so the
            // secondary copy carries the same id and registration data. For example, an id of
            // 12345 is sent there as the string "12345". If execute throws, the fields keep their
            // previous values, or 0 and null if no insert has succeeded yet.
            _id = cstmtD212.getLong(41);
            _numar_inregistrare = cstmtD212.getString(42);
            _data_inregistrare = cstmtD212.getString(43);
            _codufact_cnp = cstmtD212.getString(44);
            _tip_intrare = cstmtD212.getString(45);

            // The result text comes from the inherited establishResults, built from the executed
            // statement and the label D212.
            return establishResults(cstmtD212, dbFunction);

        }
        catch (Throwable e) {
            // Any failure, including a null cstmtD212 after a failed connectDB, becomes a code 4
            // result under the same label instead of an exception, so callers must read the
            // returned string.
            return establishResults(e.toString(), 4, dbFunction);
        }
    }

    /**
     * Copies the same header into the secondary database using the same field-to-index mapping for
     * indexes 3 to 40. Indexes 41 to 45 are then bound as inputs holding the values captured by
     * the preceding insertD212. The method must follow insertD212 for the same D212 and needs
     * cstmtD212Con2 from connectDB2. Otherwise the call fails with code 4 under D212_con2, or it
     * forwards stale identifiers.
     */
    public String insertD212Con2(D212 d212) {
        String dbFunction = "D212_con2";

        try {
            cstmtD212Con2.registerOutParameter(1, Types.VARCHAR);
            cstmtD212Con2.registerOutParameter(2, Types.INTEGER);

            cstmtD212Con2.setString(3, d212._luna_r);
            cstmtD212Con2.setString(4, d212._an_r);
            cstmtD212Con2.setString(5, d212._rectif1);
            cstmtD212Con2.setString(6, d212._rectif2);
            cstmtD212Con2.setString(7, d212._d_rec);
            cstmtD212Con2.setString(8, d212._nume_c);
            cstmtD212Con2.setString(9, d212._adresa_c);
            cstmtD212Con2.setString(10, d212._telefon_c);
            cstmtD212Con2.setString(11, d212._fax_c);
            cstmtD212Con2.setString(12, d212._email_c);
            cstmtD212Con2.setString(13, d212._cif);
            cstmtD212Con2.setString(14, d212._totalPlata_A);
            cstmtD212Con2.setString(15, d212._nerezident);
            cstmtD212Con2.setString(16, d212._stat_rezidenta);
            cstmtD212Con2.setString(17, d212._cif_str);
            cstmtD212Con2.setString(18, d212._cont_bancar);
            cstmtD212Con2.setString(19, d212._den_i);
            cstmtD212Con2.setString(20, d212._cif_i);
            cstmtD212Con2.setString(21, d212._adresa_i);
            cstmtD212Con2.setString(22, d212._telefon_i);
            cstmtD212Con2.setString(23, d212._fax_i);
            cstmtD212Con2.setString(24, d212._email_i);
            cstmtD212Con2.setString(25, d212._bifa111);
            cstmtD212Con2.setString(26, d212._bifa112);
            cstmtD212Con2.setString(27, d212._bifa113);
            cstmtD212Con2.setString(28, d212._bifa121);
            cstmtD212Con2.setString(29, d212._bifa122);
            cstmtD212Con2.setString(30, d212._bifa131);
            cstmtD212Con2.setString(31, d212._bifa132);
            cstmtD212Con2.setString(32, d212._bifa15);
            cstmtD212Con2.setString(33, d212._bifa19);
            cstmtD212Con2.setString(34, d212._bifa110);
            cstmtD212Con2.setString(35, d212._bifa14);
            cstmtD212Con2.setString(36, d212._bifa211);
            cstmtD212Con2.setString(37, d212._bifa212);
            cstmtD212Con2.setString(38, d212._bifa213);
            cstmtD212Con2.setString(39, d212._bifa221);
            cstmtD212Con2.setString(40, d212._bifa222);
            // The numeric id is sent as its decimal text; 0 means insertD212 has not yet captured
            // an id.
            cstmtD212Con2.setString(41, Long.toString(_id));
            cstmtD212Con2.setString(42, _numar_inregistrare );
            cstmtD212Con2.setString(43, _data_inregistrare);
            cstmtD212Con2.setString(44, _codufact_cnp);
            cstmtD212Con2.setString(45, _tip_intrare);

            cstmtD212Con2.execute();

            // No output beyond indexes 1 and 2 is read here, so the secondary insert changes none
            // of the captured fields.
            return establishResults(cstmtD212Con2, dbFunction);

        } catch (Throwable e) {
            return establishResults(e.toString(), 4, dbFunction);
        }
    }

    /**
     * Sends the realized-obligations section to insert_oblig_realizat. Indexes 3 to 55 are filled
     * in order from the Oblig_realizat fields, 53 values in all, and index 2 is registered as a
     * BIGINT output.
     */
    public String insertOblig_realizat(Oblig_realizat oblig_realizat) {
        String dbFunction = "oblig_realizat";

        try {
            cstmtOblig_realizat.registerOutParameter(1, Types.VARCHAR);
            cstmtOblig_realizat.registerOutParameter(2, Types.BIGINT);

            // JDBC matches these values to function arguments by position only. Swapping two
            // setters would store each value in the other's argument without any sign of it here,
            // so the order must follow insert_oblig_realizat exactly.
            cstmtOblig_realizat.setString(3, oblig_realizat._real_camere_inchiriere);
            cstmtOblig_realizat.setString(4, oblig_realizat._real_venit_inchiriere);
            cstmtOblig_realizat.setString(5, oblig_realizat._real_impozit_inchiriere);
            cstmtOblig_realizat.setString(6, oblig_realizat._str_cas_baza);
            cstmtOblig_realizat.setString(7, oblig_realizat._str_cas_datorat);
            cstmtOblig_realizat.setString(8, oblig_realizat._str_cass_baza);
            cstmtOblig_realizat.setString(9, oblig_realizat._str_cass_datorat);
            cstmtOblig_realizat.setString(10, oblig_realizat._cas_total_ven);
            cstmtOblig_realizat.setString(11, oblig_realizat._cas_baza);
            cstmtOblig_realizat.setString(12, oblig_realizat._cas_datorat);
            cstmtOblig_realizat.setString(13, oblig_realizat._bifa_cas_real);
            cstmtOblig_realizat.setString(14, oblig_realizat._cass_ven_indp);
            cstmtOblig_realizat.setString(15, oblig_realizat._cass_ven_dpi);
            cstmtOblig_realizat.setString(16, oblig_realizat._cass_ven_asc);
            cstmtOblig_realizat.setString(17, oblig_realizat._cass_ven_cfb);
            cstmtOblig_realizat.setString(18, oblig_realizat._cass_ven_inv);
            cstmtOblig_realizat.setString(19, oblig_realizat._cass_ven_asp);
            cstmtOblig_realizat.setString(20, oblig_realizat._cass_ven_alt);
            cstmtOblig_realizat.setString(21, oblig_realizat._cass_total_ven);
            cstmtOblig_realizat.setString(22, oblig_realizat._cass_baza);
            cstmtOblig_realizat.setString(23, oblig_realizat._cass_datorat);
            cstmtOblig_realizat.setString(24, oblig_realizat._bifa_cass_real);
            cstmtOblig_realizat.setString(25, oblig_realizat._real_venit_net);
            cstmtOblig_realizat.setString(26, oblig_realizat._real_cas);
            cstmtOblig_realizat.setString(27, oblig_realizat._real_amef);
            cstmtOblig_realizat.setString(28, oblig_realizat._real_venit_net_impozabil);
            cstmtOblig_realizat.setString(29, oblig_realizat._real_venit_net_redus);
            cstmtOblig_realizat.setString(30, oblig_realizat._real_impozit_datorat);
            cstmtOblig_realizat.setString(31, oblig_realizat._oblimpoz_real_total);
            cstmtOblig_realizat.setString(32, oblig_realizat._oblimpoz_real_indemnizatie17);
            cstmtOblig_realizat.setString(33, oblig_realizat._oblimpoz_real_deplata);
            cstmtOblig_realizat.setString(34, oblig_realizat._oblimpoz_real_anticipat);
            cstmtOblig_realizat.setString(35, oblig_realizat._oblimpoz_real_dif_deplata);
            cstmtOblig_realizat.setString(36, oblig_realizat._oblimpoz_real_dif_restituit);
            cstmtOblig_realizat.setString(37, oblig_realizat._oblcas_real);
            cstmtOblig_realizat.setString(38, oblig_realizat._oblcas_real_indemnizatie17);
            cstmtOblig_realizat.setString(39, oblig_realizat._oblcas_real_art151);
            cstmtOblig_realizat.setString(40, oblig_realizat._oblcas_real_oug115);
            cstmtOblig_realizat.setString(41, oblig_realizat._oblcas_real_difPlus);
            cstmtOblig_realizat.setString(42, oblig_realizat._oblcas_real_difMinus);
            cstmtOblig_realizat.setString(43, oblig_realizat._oblcas_real_str);
            cstmtOblig_realizat.setString(44, oblig_realizat._oblcas_real_deplata);
            cstmtOblig_realizat.setString(45, oblig_realizat._oblcass_real);
            cstmtOblig_realizat.setString(46, oblig_realizat._oblcass_real_indemnizatie17);
            cstmtOblig_realizat.setString(47, oblig_realizat._oblcass_real_art151);
            cstmtOblig_realizat.setString(48, oblig_realizat._oblcass_real_oug115);
            cstmtOblig_realizat.setString(49, oblig_realizat._oblcass_real_difPlus);
            cstmtOblig_realizat.setString(50, oblig_realizat._oblcass_real_difMinus);
            cstmtOblig_realizat.setString(51, oblig_realizat._oblcass_real_str);
            cstmtOblig_realizat.setString(52, oblig_realizat._oblcass_real_deplata);
            cstmtOblig_realizat.setString(53, oblig_realizat._oblimpozit_real_bonif);
            cstmtOblig_realizat.setString(54, oblig_realizat._oblcas_real_bonif);
            cstmtOblig_realizat.setString(55, oblig_realizat._oblcass_real_bonif);

            cstmtOblig_realizat.execute();

            return establishResults(cstmtOblig_realizat, dbFunction);

        }
        catch (Throwable e) {
            // A failure here does not stop later inserts; the caller sees only the code 4 result
            // text and decides whether to go on.
            return establishResults(e.toString(), 4, dbFunction);
        }
    }

    /**
     * Mirrors insertOblig_realizat on _connection2, binding the same 53 values at the same
     * indexes. The statement and label differ, and index 2 is registered as INTEGER. It needs a
     * successful connectDB2; otherwise the null statement fails with code 4.
     */
    public String insertOblig_realizatCon2(Oblig_realizat oblig_realizat) {
        String dbFunction = "oblig_realizatCon2";

        try {

            cstmtOblig_realizatCon2.registerOutParameter(1, Types.VARCHAR);
            cstmtOblig_realizatCon2.registerOutParameter(2, Types.INTEGER);

            cstmtOblig_realizatCon2.setString(3, oblig_realizat._real_camere_inchiriere);
            cstmtOblig_realizatCon2.setString(4, oblig_realizat._real_venit_inchiriere);
            cstmtOblig_realizatCon2.setString(5, oblig_realizat._real_impozit_inchiriere);
            cstmtOblig_realizatCon2.setString(6, oblig_realizat._str_cas_baza);
            cstmtOblig_realizatCon2.setString(7, oblig_realizat._str_cas_datorat);
            cstmtOblig_realizatCon2.setString(8, oblig_realizat._str_cass_baza);
            cstmtOblig_realizatCon2.setString(9, oblig_realizat._str_cass_datorat);
            cstmtOblig_realizatCon2.setString(10, oblig_realizat._cas_total_ven);
            cstmtOblig_realizatCon2.setString(11, oblig_realizat._cas_baza);
            cstmtOblig_realizatCon2.setString(12, oblig_realizat._cas_datorat);
            cstmtOblig_realizatCon2.setString(13, oblig_realizat._bifa_cas_real);
            cstmtOblig_realizatCon2.setString(14, oblig_realizat._cass_ven_indp);
            cstmtOblig_realizatCon2.setString(15, oblig_realizat._cass_ven_dpi);
            cstmtOblig_realizatCon2.setString(16, oblig_realizat._cass_ven_asc);
            cstmtOblig_realizatCon2.setString(17, oblig_realizat._cass_ven_cfb);
            cstmtOblig_realizatCon2.setString(18, oblig_realizat._cass_ven_inv);
            cstmtOblig_realizatCon2.setString(19, oblig_realizat._cass_ven_asp);
            cstmtOblig_realizatCon2.setString(20, oblig_realizat._cass_ven_alt);
            cstmtOblig_realizatCon2.setString(21, oblig_realizat._cass_total_ven);
            cstmtOblig_realizatCon2.setString(22, oblig_realizat._cass_baza);
            cstmtOblig_realizatCon2.setString(23, oblig_realizat._cass_datorat);
            cstmtOblig_realizatCon2.setString(24, oblig_realizat._bifa_cass_real);
            cstmtOblig_realizatCon2.setString(25, oblig_realizat._real_venit_net);
            cstmtOblig_realizatCon2.setString(26, oblig_realizat._real_cas);
            cstmtOblig_realizatCon2.setString(27, oblig_realizat._real_amef);
            cstmtOblig_realizatCon2.setString(28, oblig_realizat._real_venit_net_impozabil);
            cstmtOblig_realizatCon2.setString(29, oblig_realizat._real_venit_net_redus);
            cstmtOblig_realizatCon2.setString(30, oblig_realizat._real_impozit_datorat);
            cstmtOblig_realizatCon2.setString(31, oblig_realizat._oblimpoz_real_total);
            cstmtOblig_realizatCon2.setString(32, oblig_realizat._oblimpoz_real_indemnizatie17);
            cstmtOblig_realizatCon2.setString(33, oblig_realizat._oblimpoz_real_deplata);
            cstmtOblig_realizatCon2.setString(34, oblig_realizat._oblimpoz_real_anticipat);
            cstmtOblig_realizatCon2.setString(35, oblig_realizat._oblimpoz_real_dif_deplata);
            cstmtOblig_realizatCon2.setString(36, oblig_realizat._oblimpoz_real_dif_restituit);
            cstmtOblig_realizatCon2.setString(37, oblig_realizat._oblcas_real);
            cstmtOblig_realizatCon2.setString(38, oblig_realizat._oblcas_real_indemnizatie17);
            cstmtOblig_realizatCon2.setString(39, oblig_realizat._oblcas_real_art151);
            cstmtOblig_realizatCon2.setString(40, oblig_realizat._oblcas_real_oug115);
            cstmtOblig_realizatCon2.setString(41, oblig_realizat._oblcas_real_difPlus);
            cstmtOblig_realizatCon2.setString(42, oblig_realizat._oblcas_real_difMinus);
            cstmtOblig_realizatCon2.setString(43, oblig_realizat._oblcas_real_str);
            cstmtOblig_realizatCon2.setString(44, oblig_realizat._oblcas_real_deplata);
            cstmtOblig_realizatCon2.setString(45, oblig_realizat._oblcass_real);
            cstmtOblig_realizatCon2.setString(46, oblig_realizat._oblcass_real_indemnizatie17);
            cstmtOblig_realizatCon2.setString(47, oblig_realizat._oblcass_real_art151);
            cstmtOblig_realizatCon2.setString(48, oblig_realizat._oblcass_real_oug115);
            cstmtOblig_realizatCon2.setString(49, oblig_realizat._oblcass_real_difPlus);
            cstmtOblig_realizatCon2.setString(50, oblig_realizat._oblcass_real_difMinus);
            cstmtOblig_realizatCon2.setString(51, oblig_realizat._oblcass_real_str);
            cstmtOblig_realizatCon2.setString(52, oblig_realizat._oblcass_real_deplata);
            cstmtOblig_realizatCon2.setString(53, oblig_realizat._oblimpozit_real_bonif);
            cstmtOblig_realizatCon2.setString(54, oblig_realizat._oblcas_real_bonif);
            cstmtOblig_realizatCon2.setString(55, oblig_realizat._oblcass_real_bonif);
            cstmtOblig_realizatCon2.execute();

            return establishResults(cstmtOblig_realizatCon2, dbFunction);
        }
        catch (Throwable e) {
            return establishResults(e.toString(), 4, dbFunction);
        }
    }

    /**
     * Sends the estimated-obligations section to insert_oblig_estimat: 20 values at indexes 3 to
     * 22, with index 2 registered as a BIGINT output.
     */
    public String insertOblig_estimat(Oblig_estimat oblig_estimat) {
        String dbFunction = "oblig_estimat";

        try {
            cstmtOblig_estimat.registerOutParameter(1, Types.VARCHAR);
            cstmtOblig_estimat.registerOutParameter(2, Types.BIGINT);

            // Each index equals the argument's place in the function plus one for the return
            // value. For example, the first input is the function's second argument and goes to
            // index 3.
            cstmtOblig_estimat.setString(3, oblig_estimat._cas_total_ven_estim);
            cstmtOblig_estimat.setString(4, oblig_estimat._cas_ven_ales);
            cstmtOblig_estimat.setString(5, oblig_estimat._oblcas_datorat);
            cstmtOblig_estimat.setString(6, oblig_estimat._cas_bifa_plafon);
            cstmtOblig_estimat.setString(7, oblig_estimat._baza_cass_estim_B);
            cstmtOblig_estimat.setString(8, oblig_estimat._cass_estim_B);
            cstmtOblig_estimat.setString(9, oblig_estimat._cass_total_ven_estim);
            cstmtOblig_estimat.setString(10, oblig_estimat._bifa_venit_peste_plafon_1);
            cstmtOblig_estimat.setString(11, oblig_estimat._bifa_venit_peste_plafon_2);
            cstmtOblig_estimat.setString(12, oblig_estimat._bifa_venit_peste_plafon_3);
            cstmtOblig_estimat.setString(13, oblig_estimat._bifa_venit_sub_plafon);
            cstmtOblig_estimat.setString(14, oblig_estimat._oblcass_venit_datorat);
            cstmtOblig_estimat.setString(15, oblig_estimat._bifa_fara_venit);
            cstmtOblig_estimat.setString(16, oblig_estimat._oblcass_fara_venit_datorat);
            cstmtOblig_estimat.setString(17, oblig_estimat._bifa_cu_venit155);
            cstmtOblig_estimat.setString(18, oblig_estimat._oblcass_cu_venit155_datorat);
            cstmtOblig_estimat.setString(19, oblig_estimat._oblimpoz_est_total);
            cstmtOblig_estimat.setString(20, oblig_estimat._oblcass_est_total);
            cstmtOblig_estimat.setString(21, oblig_estimat._estan_tot_ven_impoz);
            cstmtOblig_estimat.setString(22, oblig_estimat._estan_tot_impozit_anual);

            cstmtOblig_estimat.execute();

            return establishResults(cstmtOblig_estimat, dbFunction);
        }
        catch (Throwable e) {
            return establishResults(e.toString(), 4, dbFunction);
        }
    }

    /**
     * Mirrors insertOblig_estimat on _connection2 with the same 20 values at the same indexes,
     * reported under oblig_estimatCon2. It needs the statement prepared by connectDB2.
     */
    public String insertOblig_estimatCon2(Oblig_estimat oblig_estimat) {
        String dbFunction = "oblig_estimatCon2";
        
        try {

            cstmtOblig_estimatCon2.registerOutParameter(1, Types.VARCHAR);
            cstmtOblig_estimatCon2.registerOutParameter(2, Types.BIGINT);

            cstmtOblig_estimatCon2.setString(3, oblig_estimat._cas_total_ven_estim);
            cstmtOblig_estimatCon2.setString(4, oblig_estimat._cas_ven_ales);
            cstmtOblig_estimatCon2.setString(5, oblig_estimat._oblcas_datorat);
            cstmtOblig_estimatCon2.setString(6, oblig_estimat._cas_bifa_plafon);
            cstmtOblig_estimatCon2.setString(7, oblig_estimat._baza_cass_estim_B);
            cstmtOblig_estimatCon2.setString(8, oblig_estimat._cass_estim_B);
            cstmtOblig_estimatCon2.setString(9, oblig_estimat._cass_total_ven_estim);
            cstmtOblig_estimatCon2.setString(10, oblig_estimat._bifa_venit_peste_plafon_1);
            cstmtOblig_estimatCon2.setString(11, oblig_estimat._bifa_venit_peste_plafon_2);
            cstmtOblig_estimatCon2.setString(12, oblig_estimat._bifa_venit_peste_plafon_3);
            cstmtOblig_estimatCon2.setString(13, oblig_estimat._bifa_venit_sub_plafon);
            cstmtOblig_estimatCon2.setString(14, oblig_estimat._oblcass_venit_datorat);
            cstmtOblig_estimatCon2.setString(15, oblig_estimat._bifa_fara_venit);
            cstmtOblig_estimatCon2.setString(16, oblig_estimat._oblcass_fara_venit_datorat);
            cstmtOblig_estimatCon2.setString(17, oblig_estimat._bifa_cu_venit155);
            cstmtOblig_estimatCon2.setString(18, oblig_estimat._oblcass_cu_venit155_datorat);
            cstmtOblig_estimatCon2.setString(19, oblig_estimat._oblimpoz_est_total);
            cstmtOblig_estimatCon2.setString(20, oblig_estimat._oblcass_est_total);
            cstmtOblig_estimatCon2.setString(21, oblig_estimat._estan_tot_ven_impoz);
            cstmtOblig_estimatCon2.setString(22, oblig_estimat._estan_tot_impozit_anual);

            cstmtOblig_estimatCon2.execute();

            return establishResults(cstmtOblig_estimatCon2, dbFunction);
        }
        catch (Throwable e) {
           return establishResults(e.toString(), 4, dbFunction);
        }
    }



    /**
     * Inserts one Cap11 record through insert_cap11, binding 21 values at indexes 3 to 23. It
     * returns what establishResults builds from the statement under the label cap11. Each call
     * rebinds every index on the shared statement, so several Cap11 records can be inserted one
     * after another on one instance.
     */
    public String insertCap11(Cap11 cap11)  {
        String proc_name = "cap11";
        try {
            cstmtCap11.registerOutParameter(1, Types.VARCHAR);
            cstmtCap11.registerOutParameter(2, Types.INTEGER);

            cstmtCap11.setString(3, cap11._scutire);
            cstmtCap11.setString(4, cap11._reg);
            cstmtCap11.setString(5, cap11._categ_venit);
            cstmtCap11.setString(6, cap11._det_ven_net);
            cstmtCap11.setString(7, cap11._forma_org);
            cstmtCap11.setString(8, cap11._mod_forma_org);
            cstmtCap11.setString(9, cap11._caen);
            cstmtCap11.setString(10, cap11._descriere_sediu_bun);
            cstmtCap11.setString(11, cap11._nr_doc_autoriz);
            cstmtCap11.setString(12, cap11._data_doc_autoriz);
            cstmtCap11.setString(13, cap11._data_incep);
            cstmtCap11.setString(14, cap11._data_sf);
            cstmtCap11.setString(15, cap11._nr_zile_scutite);
            cstmtCap11.setString(16, cap11._venit_brut);
            cstmtCap11.setString(17, cap11._chelt_deduc);
            cstmtCap11.setString(18, cap11._venit_net_anual);
            cstmtCap11.setString(19, cap11._pierdere);
            cstmtCap11.setString(20, cap11._pierdere_precedenta);
            cstmtCap11.setString(21, cap11._venit_recalculat);
            cstmtCap11.setString(22, cap11._venit_redus);
            cstmtCap11.setString(23, cap11._impozit11);

            // execute runs the function once for this record; the status and message are then left
            // to establishResults.
            cstmtCap11.execute();
            return establishResults(cstmtCap11, proc_name);
        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Mirrors insertCap11 on _connection2 with the same 21 values at the same indexes, reported
     * under cap11_Con2. The positions must stay in line with insertCap11 and with the template
     * prepared in connectDB2.
     */
    public String insertCap11Con2(Cap11 cap11)  {
        String proc_name = "cap11_Con2";
        try {
            cstmtCap11Con2.registerOutParameter(1, Types.VARCHAR);
            cstmtCap11Con2.registerOutParameter(2, Types.INTEGER);

            cstmtCap11Con2.setString(3, cap11._scutire);
            cstmtCap11Con2.setString(4, cap11._reg);
            cstmtCap11Con2.setString(5, cap11._categ_venit);
            cstmtCap11Con2.setString(6, cap11._det_ven_net);
            cstmtCap11Con2.setString(7, cap11._forma_org);
            cstmtCap11Con2.setString(8, cap11._mod_forma_org);
            cstmtCap11Con2.setString(9, cap11._caen);
            cstmtCap11Con2.setString(10, cap11._descriere_sediu_bun);
            cstmtCap11Con2.setString(11, cap11._nr_doc_autoriz);
            cstmtCap11Con2.setString(12, cap11._data_doc_autoriz);
            cstmtCap11Con2.setString(13, cap11._data_incep);
            cstmtCap11Con2.setString(14, cap11._data_sf);
            cstmtCap11Con2.setString(15, cap11._nr_zile_scutite);
            cstmtCap11Con2.setString(16, cap11._venit_brut);
            cstmtCap11Con2.setString(17, cap11._chelt_deduc);
            cstmtCap11Con2.setString(18, cap11._venit_net_anual);
            cstmtCap11Con2.setString(19, cap11._pierdere);
            cstmtCap11Con2.setString(20, cap11._pierdere_precedenta);
            cstmtCap11Con2.setString(21, cap11._venit_recalculat);
            cstmtCap11Con2.setString(22, cap11._venit_redus);
            cstmtCap11Con2.setString(23, cap11._impozit11);

            cstmtCap11Con2.execute();
            return establishResults(cstmtCap11Con2, proc_name);
        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Inserts one Cap12 record through insert_cap12, binding 14 values at indexes 3 to 16, with
     * index 2 registered as an INTEGER output.
     */
    public String insertCap12(Cap12 cap12) {
        String proc_name = "cap12";

        try {
            cstmtCap12.registerOutParameter(1, Types.VARCHAR);
            cstmtCap12.registerOutParameter(2, Types.INTEGER);

            cstmtCap12.setString(3, cap12._norma_forma_org);
            cstmtCap12.setString(4, cap12._norma_caen);
            cstmtCap12.setString(5, cap12._norma_descriere_sediu_bun);
            cstmtCap12.setString(6, cap12._norma_nr_doc_autoriz);
            cstmtCap12.setString(7, cap12._norma_data_doc_autoriz);
            cstmtCap12.setString(8, cap12._norma_data_incep);
            cstmtCap12.setString(9, cap12._norma_data_sf);
            cstmtCap12.setString(10, cap12._norma_data_susp);
            cstmtCap12.setString(11, cap12._norma_nr_zile_scutite);
            cstmtCap12.setString(12, cap12._real_norma_venit);
            cstmtCap12.setString(13, cap12._real_ajustare);
            cstmtCap12.setString(14, cap12._real_venit_net_anual);
            cstmtCap12.setString(15, cap12._real_venit_impozit);
            cstmtCap12.setString(16, cap12._real_impozit);

            cstmtCap12.execute();
            return establishResults(cstmtCap12, proc_name);
        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Mirrors insertCap12 on _connection2 with the same 14 values at the same indexes, reported
     * under cap12_Con2. It needs the statement prepared by connectDB2.
     */
    public String insertCap12Con2(Cap12 cap12)  {
        String proc_name = "cap12_Con2";

        try {
            cstmtCap12Con2.registerOutParameter(1, Types.VARCHAR);
            cstmtCap12Con2.registerOutParameter(2, Types.INTEGER);

            cstmtCap12Con2.setString(3, cap12._norma_forma_org);
            cstmtCap12Con2.setString(4, cap12._norma_caen);
            cstmtCap12Con2.setString(5, cap12._norma_descriere_sediu_bun);
            cstmtCap12Con2.setString(6, cap12._norma_nr_doc_autoriz);
            cstmtCap12Con2.setString(7, cap12._norma_data_doc_autoriz);
            cstmtCap12Con2.setString(8, cap12._norma_data_incep);
            cstmtCap12Con2.setString(9, cap12._norma_data_sf);
            cstmtCap12Con2.setString(10, cap12._norma_data_susp);
            cstmtCap12Con2.setString(11, cap12._norma_nr_zile_scutite);
            cstmtCap12Con2.setString(12, cap12._real_norma_venit);
            cstmtCap12Con2.setString(13, cap12._real_ajustare);
            cstmtCap12Con2.setString(14, cap12._real_venit_net_anual);
            cstmtCap12Con2.setString(15, cap12._real_venit_impozit);
            cstmtCap12Con2.setString(16, cap12._real_impozit);

            cstmtCap12Con2.execute();
            return establishResults(cstmtCap12Con2, proc_name);
        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Secondary counterpart of insertCap14. It binds 15 values at indexes 3 to 17 on _connection2
     * and reports under cap14_Con2. Its position in the file does not matter; the caller sets the
     * order of the primary and secondary inserts.
     */
    public String insertCap14Con2(Cap14 cap14){
        String proc_name = "cap14_Con2";
        try {

            cstmtCap14Con2.registerOutParameter(1, Types.VARCHAR);
            cstmtCap14Con2.registerOutParameter(2, Types.INTEGER);
            cstmtCap14Con2.setString(3, cap14._str_stat_realiz_v);
            cstmtCap14Con2.setString(4, cap14._str_categ_venit);
            cstmtCap14Con2.setString(5, cap14._dubla_impunere);
            cstmtCap14Con2.setString(6, cap14._str_data_incep);
            cstmtCap14Con2.setString(7, cap14._str_data_sf);
            cstmtCap14Con2.setString(8, cap14._str_venit_brut);
            cstmtCap14Con2.setString(9, cap14._str_chelt_deduc);
            cstmtCap14Con2.setString(10, cap14._str_venit_net_anual);
            cstmtCap14Con2.setString(11, cap14._str_pierdere_anuala);
            cstmtCap14Con2.setString(12, cap14._str_pierdere_precedenta);
            cstmtCap14Con2.setString(13, cap14._str_venit_recalculat);
            cstmtCap14Con2.setString(14, cap14._str_impozit_datorat_Ro);
            cstmtCap14Con2.setString(15, cap14._str_impozit_platit);
            cstmtCap14Con2.setString(16, cap14._str_credit_fiscal);
            cstmtCap14Con2.setString(17, cap14._str_dif_impozit_datorat);

            cstmtCap14Con2.execute();

            return establishResults(cstmtCap14Con2, proc_name);

        } catch (Throwable e) {

            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Inserts one Cap14 record through insert_cap14, binding 15 values at indexes 3 to 17 in the
     * same order as insertCap14Con2.
     */
    public String insertCap14(Cap14 cap14){
        String proc_name = "cap14";
        try {

            cstmtCap14.registerOutParameter(1, Types.VARCHAR);
            cstmtCap14.registerOutParameter(2, Types.INTEGER);
            cstmtCap14.setString(3, cap14._str_stat_realiz_v);
            cstmtCap14.setString(4, cap14._str_categ_venit);
            cstmtCap14.setString(5, cap14._dubla_impunere);
            cstmtCap14.setString(6, cap14._str_data_incep);
            cstmtCap14.setString(7, cap14._str_data_sf);
            cstmtCap14.setString(8, cap14._str_venit_brut);
            cstmtCap14.setString(9, cap14._str_chelt_deduc);
            cstmtCap14.setString(10, cap14._str_venit_net_anual);
            cstmtCap14.setString(11, cap14._str_pierdere_anuala);
            cstmtCap14.setString(12, cap14._str_pierdere_precedenta);
            cstmtCap14.setString(13, cap14._str_venit_recalculat);
            cstmtCap14.setString(14, cap14._str_impozit_datorat_Ro);
            cstmtCap14.setString(15, cap14._str_impozit_platit);
            cstmtCap14.setString(16, cap14._str_credit_fiscal);
            cstmtCap14.setString(17, cap14._str_dif_impozit_datorat);

            cstmtCap14.execute();

            return establishResults(cstmtCap14, proc_name);

        } catch (Throwable e) {

            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Inserts one Cap15 record through insert_cap15, binding 8 values at indexes 3 to 10. A
     * failure is returned as a code 4 result under cap15 and is not thrown.
     */
    public String insertCap15(Cap15 cap15){
        String proc_name = "cap15";
        try {


            cstmtCap15.registerOutParameter(1, Types.VARCHAR);
            cstmtCap15.registerOutParameter(2, Types.INTEGER);

            cstmtCap15.setString(3, cap15._bifa_destinatie);
            cstmtCap15.setString(4, cap15._den_entitate);
            cstmtCap15.setString(5, cap15._cif_entitate);
            cstmtCap15.setString(6, cap15._cont_entitate);
            cstmtCap15.setString(7, cap15._contract_bursa);
            cstmtCap15.setString(8, cap15._doc_plata_bursa);
            cstmtCap15.setString(9, cap15._procent);
            cstmtCap15.setString(10, cap15._suma);

            cstmtCap15.execute();

            return establishResults(cstmtCap15, proc_name);

        } catch (Throwable e) {

            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Mirrors insertCap15 on _connection2 with the same 8 values at the same indexes, reported
     * under cap15_Con2.
     */
    public String insertCap15Con2(Cap15 cap15){
        String proc_name = "cap15_Con2";
        try {

            cstmtCap15Con2.registerOutParameter(1, Types.VARCHAR);
            cstmtCap15Con2.registerOutParameter(2, Types.INTEGER);

            cstmtCap15Con2.setString(3, cap15._bifa_destinatie);
            cstmtCap15Con2.setString(4, cap15._den_entitate);
            cstmtCap15Con2.setString(5, cap15._cif_entitate);
            cstmtCap15Con2.setString(6, cap15._cont_entitate);
            cstmtCap15Con2.setString(7, cap15._contract_bursa);
            cstmtCap15Con2.setString(8, cap15._doc_plata_bursa);
            cstmtCap15Con2.setString(9, cap15._procent);
            cstmtCap15Con2.setString(10, cap15._suma);

            cstmtCap15Con2.execute();

            return establishResults(cstmtCap15Con2, proc_name);

        } catch (Throwable e) {

            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Inserts one Cap17 record through insert_cap17, binding 7 values at indexes 3 to 9, with
     * index 2 registered as an INTEGER output.
     */
    public String insertCap17(Cap17 cap17){
        String proc_name = "cap17";
        try {

            cstmtCap17.registerOutParameter(1, Types.VARCHAR);
            cstmtCap17.registerOutParameter(2, Types.INTEGER);

            cstmtCap17.setString(3, cap17._indemnizatie17_luna);
            cstmtCap17.setString(4, cap17._indemnizatie17_bruta);
            cstmtCap17.setString(5, cap17._indemnizatie17_cas);
            cstmtCap17.setString(6, cap17._indemnizatie17_cass);
            cstmtCap17.setString(7, cap17._indemnizatie17_venit);
            cstmtCap17.setString(8, cap17._indemnizatie17_impozit);
            cstmtCap17.setString(9, cap17._indemnizatie17_casp);

            cstmtCap17.execute();

            return establishResults(cstmtCap17, proc_name);

        } catch (Throwable e) {

            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Mirrors insertCap17 on _connection2 with the same 7 values at the same indexes, reported
     * under cap17_Con2. It needs the statement prepared by connectDB2.
     */
    public String insertCap17Con2(Cap17 cap17){
        String proc_name = "cap17_Con2";
        try {
            cstmtCap17Con2.registerOutParameter(1, Types.VARCHAR);
            cstmtCap17Con2.registerOutParameter(2, Types.INTEGER);

            cstmtCap17Con2.setString(3, cap17._indemnizatie17_luna);
            cstmtCap17Con2.setString(4, cap17._indemnizatie17_bruta);
            cstmtCap17Con2.setString(5, cap17._indemnizatie17_cas);
            cstmtCap17Con2.setString(6, cap17._indemnizatie17_cass);
            cstmtCap17Con2.setString(7, cap17._indemnizatie17_venit);
            cstmtCap17Con2.setString(8, cap17._indemnizatie17_impozit);
            cstmtCap17Con2.setString(9, cap17._indemnizatie17_casp);

            cstmtCap17Con2.execute();
            return establishResults(cstmtCap17Con2, proc_name);
        } catch (Throwable e) {

            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Inserts one Cap21 record through insert_cap21, binding 18 values at indexes 3 to 20. The
     * order must match the function's arguments because binding is by position only.
     */
    public String insertCap21(Cap21 cap21){
        String proc_name = "cap21";
        try {
            cstmtCap21.registerOutParameter(1, Types.VARCHAR);
            cstmtCap21.registerOutParameter(2, Types.INTEGER);

            cstmtCap21.setString(3, cap21._estr_categ_venit);
            cstmtCap21.setString(4, cap21._estr_bifa_chirie);
            cstmtCap21.setString(5, cap21._estr_det_ven_net);
            cstmtCap21.setString(6, cap21._estr_forma_org);
            cstmtCap21.setString(7, cap21._estr_mod_forma_org);
            cstmtCap21.setString(8, cap21._estr_caen);
            cstmtCap21.setString(9, cap21._estr_descriere_sediu_bun);
            cstmtCap21.setString(10, cap21._estr_nr_doc_autoriz);
            cstmtCap21.setString(11, cap21._estr_data_doc_autoriz);
            cstmtCap21.setString(12, cap21._estr_data_incep);
            cstmtCap21.setString(13, cap21._estr_data_sf);
            cstmtCap21.setString(14, cap21._estr_data_susp);
            cstmtCap21.setString(15, cap21._estr_nr_zile_scutite);
            cstmtCap21.setString(16, cap21._estr_venit_brut);
            cstmtCap21.setString(17, cap21._estr_chelt_deduc);
            cstmtCap21.setString(18, cap21._estr_venit_net);
            cstmtCap21.setString(19, cap21._estr_venit_impozit);
            cstmtCap21.setString(20, cap21._estr_impozit_venit);

            cstmtCap21.execute();
            return establishResults(cstmtCap21, proc_name);

        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Mirrors insertCap21 on _connection2 with the same 18 values at the same indexes, reported
     * under cap21_Con2.
     */
    public String insertCap21Con2(Cap21 cap21){
        String proc_name = "cap21_Con2";
        try {

            cstmtCap21Con2.registerOutParameter(1, Types.VARCHAR);
            cstmtCap21Con2.registerOutParameter(2, Types.INTEGER);

            cstmtCap21Con2.setString(3, cap21._estr_categ_venit);
            cstmtCap21Con2.setString(4, cap21._estr_bifa_chirie);
            cstmtCap21Con2.setString(5, cap21._estr_det_ven_net);
            cstmtCap21Con2.setString(6, cap21._estr_forma_org);
            cstmtCap21Con2.setString(7, cap21._estr_mod_forma_org);
            cstmtCap21Con2.setString(8, cap21._estr_caen);
            cstmtCap21Con2.setString(9, cap21._estr_descriere_sediu_bun);
            cstmtCap21Con2.setString(10, cap21._estr_nr_doc_autoriz);
            cstmtCap21Con2.setString(11, cap21._estr_data_doc_autoriz);
            cstmtCap21Con2.setString(12, cap21._estr_data_incep);
            cstmtCap21Con2.setString(13, cap21._estr_data_sf);
            cstmtCap21Con2.setString(14, cap21._estr_data_susp);
            cstmtCap21Con2.setString(15, cap21._estr_nr_zile_scutite);
            cstmtCap21Con2.setString(16, cap21._estr_venit_brut);
            cstmtCap21Con2.setString(17, cap21._estr_chelt_deduc);
            cstmtCap21Con2.setString(18, cap21._estr_venit_net);
            cstmtCap21Con2.setString(19, cap21._estr_venit_impozit);
            cstmtCap21Con2.setString(20, cap21._estr_impozit_venit);
            cstmtCap21Con2.execute();

            return establishResults(cstmtCap21Con2, proc_name);

        } catch (Throwable e) {

            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Inserts one Cap22 record through insert_cap22, binding 14 values at indexes 3 to 16, with
     * index 2 registered as an INTEGER output.
     */
    public String insertCap22(Cap22 cap22){
        String proc_name = "cap22";
        try {
            cstmtCap22.registerOutParameter(1, Types.VARCHAR);
            cstmtCap22.registerOutParameter(2, Types.INTEGER);

            cstmtCap22.setString(3, cap22._estn_forma_org);
            cstmtCap22.setString(4, cap22._estn_caen);
            cstmtCap22.setString(5, cap22._estn_descriere_sediu_bun);
            cstmtCap22.setString(6, cap22._estn_nr_doc_autoriz);
            cstmtCap22.setString(7, cap22._estn_data_doc_autoriz);
            cstmtCap22.setString(8, cap22._estn_data_incep);
            cstmtCap22.setString(9, cap22._estn_data_sf);
            cstmtCap22.setString(10, cap22._estn_data_susp);
            cstmtCap22.setString(11, cap22._estn_nr_zile_scutite);

            // Numbering continues straight on from index 11; the function receives one flat list
            // of 14 inputs.
            cstmtCap22.setString(12, cap22._estn_norma_venit);
            cstmtCap22.setString(13, cap22._estn_ajustare);
            cstmtCap22.setString(14, cap22._estn_venit_net_anual);
            cstmtCap22.setString(15, cap22._estn_venit_impozit);
            cstmtCap22.setString(16, cap22._estn_impozit);

            cstmtCap22.execute();
            return establishResults(cstmtCap22, proc_name);

        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Mirrors insertCap22 on _connection2 with the same 14 values at the same indexes, reported
     * under cap22_Con2.
     */
    public String insertCap22Con2(Cap22 cap22){
        String proc_name = "cap22_Con2";
        try {
            cstmtCap22Con2.registerOutParameter(1, Types.VARCHAR);
            cstmtCap22Con2.registerOutParameter(2, Types.INTEGER);

            cstmtCap22Con2.setString(3, cap22._estn_forma_org);
            cstmtCap22Con2.setString(4, cap22._estn_caen);
            cstmtCap22Con2.setString(5, cap22._estn_descriere_sediu_bun);
            cstmtCap22Con2.setString(6, cap22._estn_nr_doc_autoriz);
            cstmtCap22Con2.setString(7, cap22._estn_data_doc_autoriz);
            cstmtCap22Con2.setString(8, cap22._estn_data_incep);
            cstmtCap22Con2.setString(9, cap22._estn_data_sf);
            cstmtCap22Con2.setString(10, cap22._estn_data_susp);
            cstmtCap22Con2.setString(11, cap22._estn_nr_zile_scutite);

            cstmtCap22Con2.setString(12, cap22._estn_norma_venit);
            cstmtCap22Con2.setString(13, cap22._estn_ajustare);
            cstmtCap22Con2.setString(14, cap22._estn_venit_net_anual);
            cstmtCap22Con2.setString(15, cap22._estn_venit_impozit);
            cstmtCap22Con2.setString(16, cap22._estn_impozit);

            cstmtCap22Con2.execute();

            return establishResults(cstmtCap22Con2, proc_name);

        } catch (Throwable e) {

            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Inserts one Cap23 record through insert_cap23, binding 7 values at indexes 3 to 9. A failure
     * is returned as a code 4 result under cap23.
     */
    public String insertCap23(Cap23 cap23){
        String proc_name = "cap23";
        try {
            cstmtCap23.registerOutParameter(1, Types.VARCHAR);
            cstmtCap23.registerOutParameter(2, Types.INTEGER);

            cstmtCap23.setString(3, cap23._estan_forma_org);
            cstmtCap23.setString(4, cap23._estan_nr_contr);


            cstmtCap23.setString(5, cap23._estan_data_contr);
            cstmtCap23.setString(6, cap23._estan_zile_scutire);
            cstmtCap23.setString(7, cap23._estan_judet_activ);
            cstmtCap23.setString(8, cap23._estan_incadrare_neimpoz);
            cstmtCap23.setString(9, cap23._estan_venit_distribuit);

            cstmtCap23.execute();
            return establishResults(cstmtCap23, proc_name);
        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Mirrors insertCap23 on _connection2 with the same 7 values at the same indexes, reported
     * under cap23_Con2.
     */
    public String insertCap23Con2(Cap23 cap23){
        String proc_name = "cap23_Con2";
        try {
            cstmtCap23Con2.registerOutParameter(1, Types.VARCHAR);
            cstmtCap23Con2.registerOutParameter(2, Types.INTEGER);

            cstmtCap23Con2.setString(3, cap23._estan_forma_org);
            cstmtCap23Con2.setString(4, cap23._estan_nr_contr);
            cstmtCap23Con2.setString(5, cap23._estan_data_contr);
            cstmtCap23Con2.setString(6, cap23._estan_zile_scutire);
            cstmtCap23Con2.setString(7, cap23._estan_judet_activ);
            cstmtCap23Con2.setString(8, cap23._estan_incadrare_neimpoz);
            cstmtCap23Con2.setString(9, cap23._estan_venit_distribuit);

            cstmtCap23Con2.execute();
            return establishResults(cstmtCap23Con2, proc_name);
        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Inserts one Produse record through insert_produse, binding 7 values at indexes 3 to 9, with
     * index 2 registered as an INTEGER output.
     */
    public String insertProduse(Produse produse){
        String proc_name = "produse";
        try {
            cstmtProduse.registerOutParameter(1, Types.VARCHAR);
            cstmtProduse.registerOutParameter(2, Types.INTEGER);

            cstmtProduse.setString(3, produse._codp);
            cstmtProduse.setString(4, produse._nr_unit_total);
            cstmtProduse.setString(5, produse._nr_unit_neimpoz);
            cstmtProduse.setString(6, produse._nr_unit_impoz);
            cstmtProduse.setString(7, produse._norma_agr);
            cstmtProduse.setString(8, produse._norma_agr_redusa);
            cstmtProduse.setString(9, produse._venit_impozabil);

            cstmtProduse.execute();
            return establishResults(cstmtProduse, proc_name);
        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Mirrors insertProduse on _connection2 with the same 7 values at the same indexes, reported
     * under produse_Con2.
     */
    public String insertProduseCon2(Produse produse){
        String proc_name = "produse_Con2";
        try {
            cstmtProduseCon2.registerOutParameter(1, Types.VARCHAR);
            cstmtProduseCon2.registerOutParameter(2, Types.INTEGER);

            cstmtProduseCon2.setString(3, produse._codp);
            cstmtProduseCon2.setString(4, produse._nr_unit_total);
            cstmtProduseCon2.setString(5, produse._nr_unit_neimpoz);
            cstmtProduseCon2.setString(6, produse._nr_unit_impoz);
            cstmtProduseCon2.setString(7, produse._norma_agr);
            cstmtProduseCon2.setString(8, produse._norma_agr_redusa);
            cstmtProduseCon2.setString(9, produse._venit_impozabil);

            cstmtProduseCon2.execute();

            return establishResults(cstmtProduseCon2, proc_name);

        } catch (Throwable e) {

            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Runs delete_all on the secondary connection for one declaration id. connectDB2 calls it on
     * both of its paths when stergeDate is non-zero, before any Con2 insert of the new run. Its
     * result text goes back to the direct caller, but connectDB2 does not keep it.
     */
    public String delCon2(long idDecl){
        String proc_name = "del_Con2";
        try {
            cstmtDelCon2.registerOutParameter(1, Types.VARCHAR);
            cstmtDelCon2.registerOutParameter(2, Types.INTEGER);

            // The id is bound as a number with setLong, unlike the insert methods, which bind
            // every value as a string.
            cstmtDelCon2.setLong(3, idDecl);

            cstmtDelCon2.execute();

            return establishResults(cstmtDelCon2, proc_name);

        } catch (Throwable e) {

            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Runs validari_finale on the primary connection. Both the return value and the single
     * argument are outputs, so no declaration data is passed from this side. The outcome is
     * reported under validariFinale, or as code 4 if execute or reading fails.
     */
    public String validariFinale(){
        String proc_name = "validariFinale";
         try {
            cstmtValidariFinale.registerOutParameter(1, Types.VARCHAR);
            cstmtValidariFinale.registerOutParameter(2, Types.INTEGER);

            cstmtValidariFinale.execute();

            return establishResults(cstmtValidariFinale, proc_name);

        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }


    /**
     * Runs validari_finale on _connection2 with the same output-only binding as validariFinale. It
     * needs the statement prepared by connectDB2.
     */
    public String validariFinaleCon2(){
        String proc_name = "validariFinaleCon2";

        try {
            cstmtValidariFinaleCon2.registerOutParameter(1, Types.VARCHAR);
            cstmtValidariFinaleCon2.registerOutParameter(2, Types.INTEGER);

            cstmtValidariFinaleCon2.execute();

            return establishResults(cstmtValidariFinaleCon2, proc_name);

        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }

    }

    /**
     * Runs validari_oblig_real on the primary connection with no inputs and reports under
     * validariOblig.
     */
    public String validariObligReal(){
        String proc_name = "validariOblig";
        try {
            cstmtObligReal.registerOutParameter(1, Types.VARCHAR);
            cstmtObligReal.registerOutParameter(2, Types.INTEGER);

            cstmtObligReal.execute();

            return establishResults(cstmtObligReal, proc_name);

        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Runs validari_oblig_real on _connection2 with no inputs and reports under
     * validariObligReal2. It needs the statement prepared by connectDB2.
     */
    public String validariObligReal2(){
        String proc_name = "validariObligReal2";
        try {
            cstmtObligReal2.registerOutParameter(1, Types.VARCHAR);
            cstmtObligReal2.registerOutParameter(2, Types.INTEGER);

            cstmtObligReal2.execute();

            return establishResults(cstmtObligReal2, proc_name);

        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Runs validari_oblig_est on the primary connection with no inputs. The result is reported
     * under the label cstmtObligEst, as written.
     */
    public String validariObligEst(){
        String proc_name = "cstmtObligEst";
        try {

            cstmtObligEst.registerOutParameter(1, Types.VARCHAR);
            cstmtObligEst.registerOutParameter(2, Types.INTEGER);

            cstmtObligEst.execute();

            return establishResults(cstmtObligEst, proc_name);

        } catch (Throwable e) {
            return establishResults(e.toString(), 4, proc_name);
        }
    }

    /**
     * Runs validari_oblig_est on _connection2 with no inputs and reports under validariObligEst2.
     * If connectDB2 did not succeed, the null statement fails here with code 4.
     */
    public String validariObligEst2(){
        String proc_name = "validariObligEst2";
        try {
            cstmtObligEst2.registerOutParameter(1, Types.VARCHAR);
            cstmtObligEst2.registerOutParameter(2, Types.INTEGER);

            cstmtObligEst2.execute();

            return establishResults(cstmtObligEst2, proc_name);

        } catch (Throwable e) {

            return establishResults(e.toString(), 4, proc_name);
        }
    }
}
