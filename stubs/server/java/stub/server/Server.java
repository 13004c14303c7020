// Replacement for the app's REST backend (design: shared/server-contract.md §6). One JDK HttpServer on
// 127.0.0.1 serves every BaseApiService path under /salesupport552/ and UploadGotev's multipart upload,
// keeping the records in plain collections seeded from stubs/server/seed.json.
// Settings: -Dsalesupport.port (default 8080), -Dsalesupport.seed (default stubs/server/seed.json).
package stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;
import java.util.function.Function;

public class Server {
    static final String BASE = "/salesupport552/";
    static final Set<String> MOVABLE = Set.of("customer", "rute", "rute_customer");
    /** table -> {table, date key, parent table, key of the parent's id}; details take salesman and date from their parent */
    static final Map<String, String[]> SPEC = new HashMap<>();
    /** getter path -> table ("+" = only the given dateNow); insert path -> form field:table */
    static final Map<String, String> GET = new HashMap<>(), INSERT = new HashMap<>();

    static {
        for (String s : ("penjualan:tanggal_penjualan,penjualan_detail:tanggal_penjualan:penjualan:penjualan_id,"
                + "piutang:tanggal_piutang:penjualan:penjualan_id,payment:tanggal_transaksi,pembayaran_piutang:tanggal_pembayaran,"
                + "pembayaran_piutang_detail:tanggal_pembayaran:pembayaran_piutang:pembayaran_piutang_id,"
                + "pengembalian:tanggal_pengembalian,pengembalian_detail:tanggal_pengembalian:pengembalian:pengembalian_id,"
                + "kunjungan:tanggal_kunjungan,customer:dtm_upd,rute_customer:dtm_upd:rute:rute_id").split(",")) {
            String[] a = s.split(":");
            SPEC.put(a[0], Arrays.copyOf(a, 4));
        }
        for (String s : ("getCustomer=customer,getPenjualanbyCustomer=penjualan,getPenjualanDetail=penjualan_detail,"
                + "getPiutang=piutang,getPayment=payment,getPembayaran=pembayaran_piutang,getRute=rute,getRuteToday=rute,"
                + "getRuteCustomer=rute_customer,getRuteCustomerToday=rute_customer,getInventorySalesman=inventory_salesman,"
                + "getPenjualanToday=penjualan+,getPenjualanDetailToday=penjualan_detail+,getPiutangToday=piutang+,"
                + "getPaymentToday=payment+,getPembayaranToday=pembayaran_piutang+,getPembayaranDetailToday=pembayaran_piutang_detail+,"
                + "getPengembalianbySalesmanToday=pengembalian+,getPengembalianDetailbyPengembalianToday=pengembalian_detail+,"
                + "getKunjunganbyCustomerToday=kunjungan+,getCustomerToday=customer+").split(",")) {
            GET.put(s.split("=")[0], s.split("=")[1]);
        }
        for (String s : ("insertCustomer=customer:customer,insertPenjualan=penjualan:penjualan,insertPiutang=piutang:piutang,"
                + "insertPenjualanDetail=penjualan_detail:penjualan_detail,insertKunjungan=kunjungan:kunjungan,"
                + "insertPayment=payment:payment,insertPembayaran=pembayaran:pembayaran_piutang,"
                + "insertPembayaranDetail=pembayaran_detail:pembayaran_piutang_detail,insertPengembalian=pengembalian:pengembalian,"
                + "insertPengembalianDetail=pengembalian_detail:pengembalian_detail,"
                + "insertInventorySalesman=inventory_salesmen:inventory_salesman").split(",")) {
            INSERT.put(s.split("=")[0], s.split("=")[1]);
        }
    }

    final Map<String, Map<String, JsonObject>> db = new HashMap<>();
    final Map<String, Long> changed = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final long loaded = System.currentTimeMillis();
    final JsonObject version;
    long seq = 100000;
    String host;
    HttpServer http;

    public Server(Path seed) throws IOException {
        JsonObject s = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        version = s.remove("version").getAsJsonObject();
        s.remove("_comment");
        for (String t : s.keySet()) for (JsonElement e : s.getAsJsonArray(t)) put(t, e.getAsJsonObject());
    }

    public static void main(String[] args) throws IOException {
        Server s = new Server(Path.of(System.getProperty("salesupport.seed", "stubs/server/seed.json")));
        System.out.println("Replacement backend on http://127.0.0.1:" + s.start(Integer.getInteger("salesupport.port", 8080)) + BASE);
    }

    /** Starts listening on 127.0.0.1:port (0 = any free port) and answers the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", x -> {
            try (x) { handle(x); }
        });
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), p = path.startsWith(BASE) ? path.substring(BASE.length()) : path;
        host = x.getRequestHeaders().getFirst("Host");
        byte[] b;
        if (p.startsWith("uploads/") && uploads.containsKey(p.substring(8))) {
            b = uploads.get(p.substring(8));
        } else {
            JsonElement out;
            try {
                out = p.startsWith("Api_Upload/doUpload/") ? upload(x, p.substring(20)) : call(p, params(x));
            } catch (Exception e) {
                out = env(false, "Permintaan tidak valid: " + e, new JsonArray());
            }
            b = out.toString().getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        x.sendResponseHeaders(200, b.length);
        x.getResponseBody().write(b);
    }

    static Map<String, String> params(HttpExchange x) throws IOException {
        Map<String, String> q = new HashMap<>();
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String raw : new String[]{x.getRequestURI().getRawQuery(), body}) {
            if (raw == null || raw.isEmpty()) continue;
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    JsonElement call(String p, Map<String, String> q) {
        Integer sid = q.get("salesmanId") == null ? null : Integer.valueOf(q.get("salesmanId"));
        String today = LocalDate.now().toString(), b = q.get("branchId"), key = q.get("confirmKey");
        if (GET.containsKey(p)) {
            String t = GET.get(p).replace("+", "");
            return env(true, "ok", arr(rows(t, sid, GET.get(p).endsWith("+") ? day(q.get("dateNow")) : null)));
        }
        if (INSERT.containsKey(p)) return insert(INSERT.get(p).split(":")[1], q.get(INSERT.get(p).split(":")[0]));
        switch (p) {
            case "login", "getUserDetail" -> {
                JsonObject u = p.equals("login") ? find("users", "username", q.get("username")) : find("users", "salesman_id", q.get("salesmanId"));
                boolean ok = u != null && (p.equals("getUserDetail") || str(u, "password_md5").equalsIgnoreCase("" + q.get("password")));
                JsonObject user = ok ? u.deepCopy() : null;
                if (ok) user.remove("password_md5");
                JsonObject e = env(ok, ok ? "Login berhasil" : "Username atau password salah", user);
                e.addProperty("auth", true);
                return e;
            }
            case "cekFlag" -> {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : JsonParser.parseString(q.get("flags")).getAsJsonArray()) {
                    JsonObject f = e.getAsJsonObject();
                    String t = Map.of("produk_sr", "produk_branch", "customer-salesman", "customer").getOrDefault(str(f, "table_source"), str(f, "table_source"));
                    long since;
                    try { since = Long.parseLong(str(f, "hash_date")); } catch (RuntimeException ex) { since = 0; }
                    if (changed.getOrDefault(t, loaded) > since) l.add(f);
                }
                l.sort(Comparator.comparingLong(f -> num(f, "priority")));
                return env(l.isEmpty(), l.isEmpty() ? "data sudah terbaru" : "ada pembaruan data", arr(l));
            }
            case "checkUpdate" -> {
                JsonObject e = env(true, "ok", null);
                version.entrySet().forEach(v -> e.add(v.getKey(), v.getValue()));
                return e;
            }
            case "getCondition", "getPita", "getProduk", "getProvinsi", "getKabupaten", "getKecamatan", "getKelurahan" -> {
                String t = p.substring(3).toLowerCase();
                return env(true, "ok", arr(where(t)));
            }
            case "getProdukBranch", "getRefPlafond", "getRefPlafondToday", "getDiscountMix", "getDiscountMixToday",
                    "getDiscountMixProduct", "getDiscountMixProductToday", "getGudangBranch", "getRefHarga" -> {
                String t = Map.of("getProdukBranch", "produk_branch", "getGudangBranch", "gudang", "getRefHarga", "ref_harga")
                        .getOrDefault(p, p.replace("Today", "").substring(3).replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase());
                List<JsonObject> l = where(t, "branch_id", b, "salesman_tipe", q.get("salesmanTipe"));
                return env(!t.equals("gudang") || !l.isEmpty(), l.isEmpty() ? "Data tidak ditemukan" : "ok", arr(l));
            }
            case "getCustomerGrosir" -> {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : table("customer").values())
                    if (num(c, "tipe") == 1 && Objects.equals(b, str(find("users", "salesman_id", str(c, "salesman_id")), "branch_id"))) l.add(c);
                return env(true, "ok", arr(l));
            }
            case "getCustomerAkses" -> {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : rows("customer", sid, null))
                    if (takenOver(sid).contains(sid("customer", table("customer").get(str(c, "id"))))) l.add(c);
                return env(true, "ok", arr(l));
            }
            case "getInventorySr" -> {
                return env(true, "ok", new JsonArray());
            }
            case "getPembayaranDetail" -> {
                Set<String> ids = new HashSet<>();
                JsonParser.parseString(q.get("pembayaranId")).getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject d : table("pembayaran_piutang_detail").values()) if (ids.contains(str(d, "pembayaran_piutang_id"))) l.add(d);
                return env(true, "ok", arr(l));
            }
            case "insertCustomerQrCode" -> {
                JsonElement in = JsonParser.parseString(q.get("qrCodeHistory"));
                JsonObject h = ((in.isJsonArray() ? in.getAsJsonArray().get(0) : in).getAsJsonObject());
                JsonObject c = table("customer").get(str(h, "customer_id"));
                String code = str(h, "qr_code");
                boolean used = table("customer").values().stream().anyMatch(o -> o != c && code != null && code.equals(str(o, "qr_code")));
                if (c == null || code == null || used) return env(false, c == null ? "Customer tidak ditemukan" : "QR code sudah dipakai", new JsonArray());
                put("qr_code_history", h);
                c.addProperty("qr_code", code);
                touch("customer");
                JsonObject e = env(true, "tersimpan", arr(List.of(h)));
                e.add("customer", arr(List.of(c)));
                return e;
            }
            case "cekStokSalesman" -> {
                List<JsonObject> now = stokDay(sid, today);
                String prev = days(sid).lower(today);
                List<JsonObject> old = prev == null ? List.of() : stokDay(sid, prev);
                boolean notSO = now.isEmpty() && old.stream().anyMatch(r -> num(r, "is_complete") == 0);
                JsonObject e = env(!now.isEmpty() || notSO, now.isEmpty() && !notSO ? "Stok awal belum dibuat" : "ok", null);
                e.add("lastStok", arr(now.isEmpty() && !notSO ? old : now));
                e.add("notSO", arr(notSO ? old : List.of()));
                return e;
            }
            case "insertStokAwal" -> {
                if (stokDay(sid, today).isEmpty()) {
                    String prev = days(sid).lower(today);
                    for (JsonObject o : prev == null ? List.<JsonObject>of() : stokDay(sid, prev)) {
                        if (num(o, "stok_akhir") <= 0) continue;
                        JsonObject r = stok(sid, today, str(o, "produk_id"), str(o, "condition"), str(o, "pita"));
                        r.addProperty("stok_awal", num(o, "stok_akhir"));
                        r.addProperty("stok_akhir", num(o, "stok_akhir"));
                    }
                    String pita = table("pita").keySet().iterator().next();
                    if (stokDay(sid, today).isEmpty()) for (JsonObject pb : where("produk_branch", "branch_id", b)) stok(sid, today, str(pb, "id"), "GOOD", pita);
                    touch("stok_salesman");
                }
                return env(true, "Stok awal tersimpan", arr(stokDay(sid, today)));
            }
            case "getSalesmanStokToday" -> {
                List<JsonObject> l = stokDay(sid, today);
                return env(!l.isEmpty(), l.isEmpty() ? "Stok Awal Tidak Ditemukan" : "ok", arr(l));
            }
            case "getSalesmanStok" -> {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject r : table("stok_salesman").values())
                    if (num(r, "salesman_id") == sid && (today.equals(str(r, "tanggal_stok")) || num(r, "is_complete") == 0)) l.add(r);
                return env(true, "ok", arr(l));
            }
            case "getProdukGudang" -> {
                JsonArray a = new JsonArray();
                for (JsonObject g : where("gudang", "branch_id", b)) {
                    JsonArray s = new JsonArray();
                    for (JsonObject st : where("gudang_stock", "gudang_id", str(g, "id"), "condition", cond(q))) {
                        JsonObject pr = table("produk").get(str(st, "produk_id")), pb = table("produk_branch").get(str(st, "produk_id"));
                        s.add(obj("produk_id", num(st, "produk_id"), "produk_name", str(pr, "name"), "produk_code", str(pr, "code"),
                                "condition", str(st, "condition"), "pita", str(st, "pita"), "photo", str(pr, "photo"),
                                "jumlah_total", num(st, "jumlah"), "max_harga", num(pb, "harga"), "stok_gudang_detail", new JsonArray()));
                    }
                    a.add(obj("gudang_id", num(g, "id"), "gudang_name", str(g, "name"), "stok_gudang", s));
                }
                return env(a.size() > 0, a.size() > 0 ? "ok" : "Gudang tidak ditemukan", a);
            }
            case "insertStokRiwayat" -> {
                JsonArray out = new JsonArray();
                for (JsonElement e : JsonParser.parseString(q.get("stokRiwayat")).getAsJsonArray()) {
                    JsonObject r = e.getAsJsonObject();
                    r.addProperty("id", seq++);
                    r.addProperty("is_validate", 0);
                    out.add(put("stok_riwayat", r));
                }
                return env(out.size() > 0, out.size() > 0 ? "Permintaan tersimpan" : "Tidak ada data", out);
            }
            case "cekSalesmanStokRiwayatGroupWaktuGudang" -> {
                JsonArray g = groups(where("stok_riwayat", "salesman_id", "" + sid, "is_validate", q.get("isValidate"), "aksi", q.get("aksi")));
                return env(g.size() > 0, g.size() > 0 ? "ok" : "Tidak ada antrian", g);
            }
            case "updateAcceptStok" -> {
                return accept(q, "ORDER", today);
            }
            case "updateAcceptReturGudang" -> {
                return accept(q, "RETUR", today);
            }
            case "getStokRetur" -> {
                String last = days(sid).isEmpty() ? null : days(sid).last();
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject r : last == null ? List.<JsonObject>of() : stokDay(sid, last)) {
                    if (!cond(q).equals(str(r, "condition"))) continue;
                    JsonObject o = r.deepCopy();
                    o.addProperty("jumlah_retur", 0);
                    o.addProperty("photo", str(r, "produk_foto"));
                    l.add(o);
                }
                JsonObject e = env(true, "ok", arr(l));
                e.add("returAktifGroupTanggalGudang", groups(where("stok_riwayat", "salesman_id", "" + sid, "is_validate", "0", "aksi", "RETUR")));
                return e;
            }
            case "getRequestSO" -> {
                JsonArray a = new JsonArray();
                for (String d : days(sid)) {
                    List<JsonObject> open = new ArrayList<>();
                    for (JsonObject r : stokDay(sid, d)) if (num(r, "is_complete") == 0 && cond(q).equals(str(r, "condition"))) open.add(r);
                    if (stokDay(sid, d).stream().noneMatch(r -> num(r, "is_complete") == 0)) continue;
                    a.add(obj("tanggal", d, "waktu", LocalDateTime.now().toLocalTime().withNano(0).toString(), "salesman_id", sid,
                            "salesman_name", str(find("users", "salesman_id", "" + sid), "salesman_name"), "stok_salesman", arr(open)));
                    break;
                }
                return env(true, "ok", a);
            }
            case "updateAcceptSO" -> {
                List<JsonObject> l = new ArrayList<>();
                JsonParser.parseString(q.get("listId")).getAsJsonArray().forEach(e -> {
                    JsonObject r = table("stok_salesman").get(e.getAsString());
                    if (r != null) l.add(r);
                });
                JsonObject admin = l.isEmpty() ? null : admin(null, str(find("users", "salesman_id", str(l.get(0), "salesman_id")), "branch_id"), key);
                if (admin == null) return env(false, l.isEmpty() ? "Stok tidak ditemukan" : "Kode tidak dikenali", new JsonArray());
                for (JsonObject r : l) {
                    r.addProperty("is_complete", 1);
                    r.addProperty("tanggal_so", now());
                    r.addProperty("so_admin_gudang_id", num(admin, "id"));
                    r.addProperty("confirm_key", key);
                }
                touch("stok_salesman");
                return env(true, "Stok opname diterima", arr(l));
            }
            case "getLaporanHarianNew" -> {
                return laporan(sid, day(q.get("date")));
            }
            case "getTakeOverRecom" -> {
                JsonArray a = new JsonArray();
                String branch = str(find("users", "salesman_id", "" + sid), "branch_id");
                for (JsonObject u : where("users", "branch_id", branch)) {
                    if (num(u, "salesman_id") == sid) continue;
                    long n = table("customer").values().stream().filter(c -> num(c, "salesman_id") == num(u, "salesman_id")).count();
                    a.add(obj("id_salesman", num(u, "salesman_id"), "nama_salesman", str(u, "salesman_name"), "total_customer", n));
                }
                return env(true, a.size() > 0 ? "ok" : "Tidak ada salesman yang bisa diambil alih", a);
            }
            case "insertTakeOverSalesman", "getTakeOverToday" -> {
                String src = p.equals("getTakeOverToday") ? "" + sid : q.get("salesmanIdSource"), dst = q.get("salesmanIdDestination");
                if (p.startsWith("insert")) {
                    if (find("users", "salesman_id", dst) == null || dst.equals(src)) return env(false, "Salesman tidak valid", new JsonArray());
                    put("takeover", obj("id", seq++, "date_take", today, "source", Long.valueOf(src), "destination", Long.valueOf(dst)));
                    touch("takeover_salesman", "customer", "rute", "rute_customer");
                }
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject t : where("takeover", "date_take", today, "source", src)) {
                    JsonObject u = find("users", "salesman_id", str(t, "destination")).deepCopy();
                    u.remove("password_md5");
                    for (Object[] kv : new Object[][]{{"id", t.get("id")}, {"date_take", today}, {"is_load_source", 0}, {"salesman_id", u.get("salesman_id")},
                            {"id_sr", u.get("sr_id")}, {"nama_salesman", u.get("salesman_name")}, {"tipe_salesman", u.get("salesman_tipe")},
                            {"is_aktif", 1}, {"user_type", "SALESMAN"}, {"is_selected", 1}})
                        u.add((String) kv[0], new Gson().toJsonTree(kv[1]));
                    l.add(u);
                }
                return env(true, "ok", arr(l));
            }
            default -> {
                return env(false, "Endpoint tidak dikenal: " + p, new JsonArray());
            }
        }
    }

    JsonObject insert(String t, String json) {
        JsonElement in = JsonParser.parseString(json);
        JsonArray list = in.isJsonArray() ? in.getAsJsonArray() : new JsonArray(), out = new JsonArray();
        if (!in.isJsonArray()) list.add(in);
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject(), old = table(t).get(id(t, r));
            if (old != null) old.entrySet().forEach(kv -> { if (!r.has(kv.getKey())) r.add(kv.getKey(), kv.getValue()); });
            out.add(put(t, r));
            if (old == null) effect(t, r);
        }
        touch(t);
        return env(true, "tersimpan", out);
    }

    /** Stock and receivable changes of a newly stored record. */
    void effect(String t, JsonObject r) {
        // the TC packs of ProgramTcActivity (998/999) are no products and have no stock rows
        if ((t.equals("penjualan_detail") || t.equals("pengembalian_detail")) && table("produk").containsKey(str(r, "produk_id"))) {
            JsonObject s = stok(sid(t, r), LocalDate.now().toString(), str(r, "produk_id"), str(r, "condition"), str(r, "pita"));
            long j = num(r, "jumlah");
            add(s, t.equals("pengembalian_detail") ? "pengembalian" : dbl(r, "harga") > 0 ? "penjualan" : "program", j);
            add(s, "stok_akhir", t.equals("pengembalian_detail") ? j : -j);
            touch("stok_salesman");
        } else if (t.equals("pembayaran_piutang_detail") && num(r, "is_lunas") == 1 && table("piutang").containsKey(str(r, "piutang_id"))) {
            JsonObject p = table("piutang").get(str(r, "piutang_id"));
            p.addProperty("is_lunas", 1);
            p.addProperty("tanggal_lunas", now());
            touch("piutang");
        }
    }

    /** updateAcceptStok / updateAcceptReturGudang: only the key of the rows' warehouse admin is taken. */
    JsonObject accept(Map<String, String> q, String aksi, String today) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : JsonParser.parseString(q.get("stokRiwayat")).getAsJsonArray()) {
            JsonObject r = table("stok_riwayat").get(id.getAsString());
            if (r != null && aksi.equals(str(r, "aksi")) && num(r, "is_validate") == 0) l.add(r);
        }
        if (l.isEmpty()) return env(false, "Permintaan tidak ditemukan", new JsonArray());
        for (JsonObject r : l) if (admin(str(r, "gudang_id"), null, q.get("confirmKey")) == null) return env(false, "Kode tidak dikenali", new JsonArray());
        int sid = (int) num(l.get(0), "salesman_id");
        for (JsonObject r : l) {
            String g = str(r, "gudang_id"), prod = str(r, "produk_id"), c = str(r, "condition"), pita = str(r, "pita");
            JsonObject s = stok((int) num(r, "salesman_id"), today, prod, c, pita);
            List<JsonObject> gs = where("gudang_stock", "gudang_id", g, "produk_id", prod, "condition", c, "pita", pita);
            JsonObject st = gs.isEmpty() ? put("gudang_stock", obj("id", seq++, "gudang_id", Long.valueOf(g), "produk_id", Long.valueOf(prod), "condition", c, "pita", pita, "jumlah", 0)) : gs.get(0);
            long j = num(r, "jumlah"), sign = aksi.equals("ORDER") ? 1 : -1;
            if (sign > 0) add(s, "stok_awal", j);
            else { add(s, "stok_retur", j); add(s, "retur_gudang", j); }
            add(s, "stok_akhir", sign * j);
            add(st, "jumlah", -sign * j);
            r.addProperty("is_validate", 1);
            r.addProperty("confirm_key", q.get("confirmKey"));
            r.addProperty("admin_gudang_id", num(admin(g, null, q.get("confirmKey")), "id"));
            r.addProperty("stok_salesman_id", num(s, "id"));
        }
        touch("stok_salesman");
        return env(true, aksi.equals("ORDER") ? "Stok diterima" : "Retur diterima gudang", arr(stokDay(sid, today)));
    }

    JsonObject admin(String gudang, String branch, String key) {
        for (JsonObject a : table("admin_gudang").values())
            if (key != null && key.equals(str(a, "confirm_key")) && (gudang != null ? gudang.equals(str(a, "gudang_id"))
                    : Objects.equals(branch, str(table("gudang").get(str(a, "gudang_id")), "branch_id")))) return a;
        return null;
    }

    /** The TC packs that ProgramTcActivity sells and LaporanActivity shows under produk ids that are no product. */
    static final Map<String, String> TC = new TreeMap<>(Map.of("998", "TC12", "999", "TC20"));

    /** The day report: one row per customer with the day's sales, down payments, repayments, returns and quantities. */
    JsonObject laporan(Integer sid, String date) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Function<String, JsonObject> row = cid -> rows.computeIfAbsent(cid, k -> {
            JsonObject c = table("customer").get(k);
            JsonObject o = obj("customer", obj("name", str(c, "name"), "type", num(c, "tipe"), "outlet_name", str(c, "outlet_name")),
                    "alamat", obj("address", str(c, "alamat"), "phone", str(c, "phone")), "nota", new JsonArray(),
                    "tunai", 0, "kredit", 0, "dp", 0, "pelunasan", 0, "retur", 0);
            for (JsonObject p : table("produk").values()) o.addProperty(str(p, "code"), 0);
            for (String tc : TC.values()) o.addProperty(tc, 0);
            return o;
        });
        for (JsonObject s : rows("penjualan", sid, date)) {
            JsonObject o = row.apply(str(s, "customer_id"));
            add(o, num(s, "is_kredit") == 1 ? "kredit" : "tunai", (long) dbl(s, "total_penjualan"));
            o.getAsJsonArray("nota").add("http://" + host + BASE + "uploads/nota/" + str(s, "image_nota"));
        }
        for (JsonObject d : rows("penjualan_detail", sid, date))
            add(row.apply(str(table("penjualan").get(str(d, "penjualan_id")), "customer_id")),
                    TC.getOrDefault(str(d, "produk_id"), str(table("produk").get(str(d, "produk_id")), "code")), num(d, "jumlah"));
        for (JsonObject p : rows("pembayaran_piutang", sid, date))
            add(row.apply(str(p, "customer_id")), num(p, "tipe_pelunasan") == 1 ? "dp" : "pelunasan", (long) dbl(p, "total_pembayaran"));
        for (JsonObject d : rows("pengembalian_detail", sid, date)) {
            JsonObject sale = table("penjualan").get(str(table("pengembalian").get(str(d, "pengembalian_id")), "penjualan_id"));
            add(row.apply(str(sale, "customer_id")), "retur", (long) (dbl(d, "harga") * num(d, "jumlah")));
        }
        JsonObject sum = new JsonObject();
        for (String k : List.of("tunai", "pelunasan", "dp", "kredit", "retur")) sum.addProperty(k, rows.values().stream().mapToLong(o -> num(o, k)).sum());
        JsonObject e = env(true, "ok", arr(rows.values()));
        e.add("produk", arr(table("produk").values()));
        e.add("summary", sum);
        return e;
    }

    /** Multipart upload of UploadGotev: the file part "image", kept under <type>/<filename>. */
    JsonObject upload(HttpExchange x, String type) throws IOException {
        byte[] b = x.getRequestBody().readAllBytes();
        String ct = x.getRequestHeaders().getFirst("Content-Type"), s = new String(b, StandardCharsets.ISO_8859_1);
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
        int h = s.indexOf("name=\"image\"");
        if (h < 0) return env(false, "File image tidak ada", null);
        int f = s.indexOf("filename=\"", h) + 10, start = s.indexOf("\r\n\r\n", h) + 4;
        String name = s.substring(f, s.indexOf('"', f));
        uploads.put(type + "/" + name, Arrays.copyOfRange(b, start, s.indexOf("\r\n" + boundary, start)));
        JsonObject e = env(true, "uploaded", null);
        e.addProperty("file", name);
        return e;
    }

    // ---- store ----

    Map<String, JsonObject> table(String t) {
        return db.computeIfAbsent(t, k -> new LinkedHashMap<>());
    }

    static String id(String t, JsonObject r) {
        return str(r, t.equals("inventory_salesman") ? "id_inventory_salesman" : "id");
    }

    JsonObject put(String t, JsonObject r) {
        String id = id(t, r);
        table(t).put(id == null ? "#" + seq++ : id, r);
        return r;
    }

    void touch(String... tables) {
        for (String t : tables) changed.put(t, System.currentTimeMillis());
    }

    JsonObject find(String t, String k, String v) {
        List<JsonObject> l = where(t, k, v);
        return v == null || l.isEmpty() ? null : l.get(0);
    }

    /** Records whose listed keys equal the given values (a null value or a missing key does not filter). */
    List<JsonObject> where(String t, String... kv) {
        List<JsonObject> l = new ArrayList<>();
        next:
        for (JsonObject r : table(t).values()) {
            for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null && r.has(kv[i]) && !kv[i + 1].equals(str(r, kv[i]))) continue next;
            l.add(r);
        }
        return l;
    }

    /** A key of the record, else of its parent record (SPEC). */
    String get(String t, JsonObject r, String k) {
        if (str(r, k) != null) return str(r, k);
        String[] s = SPEC.get(t);
        JsonObject parent = s == null || s[2] == null ? null : table(s[2]).get(str(r, s[3]));
        return parent == null ? null : get(s[2], parent, k);
    }

    /** The record's salesman; the app's ids are the salesman id followed by 13 epoch-ms digits (§1.4). */
    Integer sid(String t, JsonObject r) {
        String s = get(t, r, "salesman_id"), id = id(t, r);
        if (s == null) s = str(r, "id_salesman");
        if (s == null && id != null && id.length() > 13) s = id.substring(0, id.length() - 13);
        return s == null ? null : Integer.valueOf(s);
    }

    Set<Integer> takenOver(Integer sid) {
        Set<Integer> s = new HashSet<>();
        for (JsonObject t : where("takeover", "date_take", LocalDate.now().toString(), "source", "" + sid)) s.add((int) num(t, "destination"));
        return s;
    }

    /** A salesman's records of a table (all, or of one date); customers and routes include today's take-overs. */
    List<JsonObject> rows(String t, Integer sid, String date) {
        Set<Integer> own = new HashSet<>(Collections.singleton(sid));
        if (MOVABLE.contains(t)) own.addAll(takenOver(sid));
        if (t.equals("customer") && date == null) own.add(0);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : table(t).values()) {
            Integer s = sid(t, r);
            if (sid != null && !own.contains(s)) continue;
            if (date != null && !date.equals(day(get(t, r, SPEC.get(t)[1])))) continue;
            JsonObject o = r.deepCopy();
            if (s != null && s != 0 && !s.equals(sid) && o.has("salesman_id")) o.addProperty("salesman_id", sid);
            l.add(o);
        }
        return l;
    }

    // ---- per-salesman, per-day stock ----

    List<JsonObject> stokDay(Integer sid, String day) {
        return where("stok_salesman", "salesman_id", "" + sid, "tanggal_stok", day);
    }

    TreeSet<String> days(Integer sid) {
        TreeSet<String> s = new TreeSet<>();
        for (JsonObject r : where("stok_salesman", "salesman_id", "" + sid)) s.add(str(r, "tanggal_stok"));
        return s;
    }

    JsonObject stok(Integer sid, String day, String produk, String cond, String pita) {
        for (JsonObject r : stokDay(sid, day))
            if (Objects.equals(produk, str(r, "produk_id")) && Objects.equals(cond, str(r, "condition")) && Objects.equals(pita, str(r, "pita"))) return r;
        JsonObject p = table("produk").get(produk);
        return put("stok_salesman", obj("id", seq++, "salesman_id", sid, "produk_id", Long.valueOf(produk), "produk_name", str(p, "name"),
                "produk_code", str(p, "code"), "produk_foto", str(p, "photo"), "condition", cond, "pita", pita, "tanggal_stok", day,
                "is_complete", 0, "stok_awal", 0, "penjualan", 0, "program", 0, "pengembalian", 0, "retur_gudang", 0, "stok_retur", 0, "stok_akhir", 0));
    }

    JsonArray groups(List<JsonObject> l) {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject r : l)
            m.computeIfAbsent(str(r, "tanggal_riwayat") + "|" + str(r, "gudang_id"), k -> obj("tanggal_riwayat", str(r, "tanggal_riwayat"),
                    "gudang_id", str(r, "gudang_id"), "gudang_nama", str(table("gudang").get(str(r, "gudang_id")), "name"),
                    "condition", str(r, "condition"), "stok_salesman_riwayat", new JsonArray())).getAsJsonArray("stok_salesman_riwayat").add(r);
        return arr(m.values());
    }

    // ---- JSON helpers ----

    static JsonObject env(boolean ok, String message, JsonElement data) {
        return obj("success", ok, "message", message, "data", data);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : new Gson().toJsonTree(kv[i + 1]));
        return o;
    }

    /** Records as sent to the app: without old_id (a downloaded row with old_id would be uploaded again). */
    static JsonArray arr(Collection<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject r : l) {
            JsonObject o = r.deepCopy();
            o.remove("old_id");
            a.add(o);
        }
        return a;
    }

    static String str(JsonObject r, String k) {
        return r == null || !r.has(k) || r.get(k).isJsonNull() ? null : r.get(k).getAsString();
    }

    static double dbl(JsonObject r, String k) {
        return str(r, k) == null ? 0 : r.get(k).getAsDouble();
    }

    static long num(JsonObject r, String k) {
        return (long) dbl(r, k);
    }

    static void add(JsonObject r, String k, long n) {
        r.addProperty(k, num(r, k) + n);
    }

    static String day(String s) {
        return s == null ? null : s.substring(0, Math.min(10, s.length()));
    }

    static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    static String cond(Map<String, String> q) {
        return String.valueOf(q.get("condition")).toUpperCase().replace(" STOCK", "");
    }

}
