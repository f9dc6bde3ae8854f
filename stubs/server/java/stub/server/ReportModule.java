/*
 * BI report intake of the backend stand-in (see StubServer): pub_mod's ApiServices posts batches of
 * events to /api/reportInfo on the bi, tbi and dbi hosts, all of which reach this server.
 */
package stub.server;

import stub.server.StubServer.Reply;
import stub.server.StubServer.Request;

public class ReportModule implements StubServer.Module {

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        server.route("POST", "api/reportInfo", (Request request) -> {
            if (!request.body.isJsonArray()) {
                return Reply.fail(AccountModule.ERR_PARAM, "上报数据格式错误");
            }
            store.addReports(request.body.getAsJsonArray());
            return Reply.ok(request.body.getAsJsonArray().size());
        });
    }
}
