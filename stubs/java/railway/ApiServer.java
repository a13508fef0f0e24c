/*
 * Stand-in for the railway REST API that the app calls, whose real server cannot be reached here:
 * a small HTTP server on 127.0.0.1 that serves the nine paths of com.sg.garrodex.api.RestAPI and
 * works out each answer from a data file (stubs/railway-data.json, or one given). Like the real
 * API it answers HTTP 200 with a response_code in the body: 404 for an unknown station or train or
 * a bad date, 210 for a train that does not run on the date, 220 and 221 for a flushed and an
 * unknown PNR. An unknown path gets HTTP 404.
 * Run alone: java -cp <classes and Gson> railway.ApiServer [data file] [port]
 */
package railway;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {

    static final String[] DAY_CODES = {"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    /** The data file: station names by code, trains, PNRs, and cancellations and reschedulings. */
    static class Data {
        Map<String, String> stations;
        List<Train> trains;
        List<Pnr> pnrs;
        List<Event> cancelled, rescheduled;
    }

    /** days: "Y" or "N" from Monday to Sunday; each stop: code, day, arrival, departure, km. */
    static class Train {
        String number, name, days;
        int delay;
        List<String[]> route;
    }

    /** day: the journey's date, in days from today; each passenger: booking and current status. */
    static class Pnr {
        String pnr, train, from, to, journeyClass;
        int day;
        boolean flushed;
        List<String[]> passengers;
    }

    /** A cancelled or rescheduled journey, day days from today; diff: how much later it leaves. */
    static class Event {
        String train, diff;
        int day;
    }

    private final Data data;
    private final HttpServer server;

    public ApiServer(String dataFile, int port) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? args[0] : "stubs/railway-data.json",
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Railway API stand-in at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A path is the endpoint's name, then pairs of a name and a value, such as /route/train/N/apikey/K/. */
    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getRawPath().split("/");
        Map<String, String> params = new HashMap<>();
        for (int i = 2; i + 1 < parts.length; i += 2) {
            params.put(parts[i], URLDecoder.decode(parts[i + 1], "UTF-8"));
        }
        Map<String, Object> answer;
        try {
            answer = answer(parts.length > 1 ? parts[1] : "", params);
        } catch (DateTimeException e) {
            answer = reply(404);
        }
        byte[] body = (answer == null ? "Not found" : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Map<String, Object> answer(String endpoint, Map<String, String> p) {
        switch (endpoint) {
            case "suggest-station": return stationSearch(p.get("name"));
            case "suggest-train": return trainSearch(p.get("train"));
            case "between": return between(p.get("source").toUpperCase(), p.get("dest").toUpperCase(), LocalDate.parse(p.get("date"), DATE));
            case "route": return route(train(p.get("train")));
            case "live": return live(train(p.get("train")), LocalDate.parse(p.get("date"), DATE));
            case "pnr-status": return pnrStatus(p.get("pnr"));
            case "arrivals": return arrivals(p.get("station").toUpperCase(), Integer.parseInt(p.get("hours")));
            case "cancelled": return cancelled(LocalDate.parse(p.get("date"), DATE));
            case "rescheduled": return rescheduled(LocalDate.parse(p.get("date"), DATE));
            default: return null;
        }
    }

    private Map<String, Object> stationSearch(String name) {
        List<Object> stations = new ArrayList<>();
        for (Map.Entry<String, String> station : data.stations.entrySet()) {
            if (station.getValue().toLowerCase().contains(name.toLowerCase())) {
                stations.add(station(station.getKey()));
            }
        }
        return reply(200, "stations", stations, "total", stations.size());
    }

    private Map<String, Object> trainSearch(String text) {
        List<Object> trains = new ArrayList<>();
        for (Train t : data.trains) {
            if (t.number.contains(text) || t.name.toLowerCase().contains(text.toLowerCase())) {
                trains.add(obj("number", t.number, "name", t.name));
            }
        }
        return reply(200, "trains", trains);
    }

    /** Trains that stop at src and later at dest, leaving src on date. */
    private Map<String, Object> between(String src, String dest, LocalDate date) {
        if (!data.stations.containsKey(src) || !data.stations.containsKey(dest)) {
            return reply(404);
        }
        List<Object> trains = new ArrayList<>();
        for (Train t : data.trains) {
            int from = stopIndex(t, src), to = stopIndex(t, dest);
            if (from < 0 || to <= from || !runs(t, date.minusDays(day(t.route.get(from)) - 1))) {
                continue;
            }
            String[] departure = t.route.get(from), arrival = t.route.get(to);
            int travel = (day(arrival) - day(departure)) * 1440 + minutes(arrival[2]) - minutes(departure[3]);
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < DAY_CODES.length; i++) {
                days.add(obj("code", DAY_CODES[i], "runs", t.days.substring(i, i + 1)));
            }
            trains.add(obj("number", t.number, "name", t.name, "days", days, "from_station", station(src),
                    "to_station", station(dest), "src_departure_time", departure[3], "dest_arrival_time", arrival[2],
                    "travel_time", String.format("%02d:%02d", travel / 60, travel % 60)));
        }
        return reply(200, "trains", trains, "total", trains.size());
    }

    private Map<String, Object> route(Train t) {
        if (t == null) {
            return reply(404);
        }
        List<Object> route = new ArrayList<>();
        for (String[] stop : t.route) {
            route.add(obj("station", station(stop[0]), "day", day(stop), "scharr", stop[2], "schdep", stop[3],
                    "distance", Double.parseDouble(stop[4])));
        }
        return reply(200, "train", obj("number", t.number, "name", t.name), "route", route);
    }

    /** Each stop's times shifted by the train's delay, and where the train is now by the clock. */
    private Map<String, Object> live(Train t, LocalDate start) {
        if (t == null) {
            return reply(404);
        }
        if (!runs(t, start)) {
            return reply(210);
        }
        LocalDateTime now = LocalDateTime.now();
        String late = t.delay > 0 ? String.format(", %d min late", t.delay) : ", on time";
        String position = "Train has not started from " + data.stations.get(t.route.get(0)[0]) + late;
        List<Object> route = new ArrayList<>();
        for (String[] stop : t.route) {
            LocalDateTime arrival = at(start, stop, stop[2], t.delay), departure = at(start, stop, stop[3], t.delay);
            String status = "Not arrived", name = data.stations.get(stop[0]);
            if (departure != null && !departure.isAfter(now)) {
                status = "Departed";
                position = "Train departed from " + name + " at " + departure.toLocalTime() + late;
            } else if (arrival != null && !arrival.isAfter(now)) {
                status = "Arrived";
                position = (departure == null ? "Train has reached " : "Train is at ") + name + late;
            }
            route.add(obj("station", station(stop[0]), "scharr", stop[2], "schdep", stop[3],
                    "actarr", shift(stop[2], t.delay), "actdep", shift(stop[3], t.delay),
                    "distance", (int) Double.parseDouble(stop[4]), "status", status));
        }
        return reply(200, "position", position, "route", route);
    }

    private Map<String, Object> pnrStatus(String number) {
        for (Pnr p : data.pnrs) {
            if (!p.pnr.equals(number)) {
                continue;
            }
            if (p.flushed) {
                return reply(220);
            }
            Train t = train(p.train);
            List<Object> passengers = new ArrayList<>();
            for (String[] passenger : p.passengers) {
                passengers.add(obj("no", passengers.size() + 1, "booking_status", passenger[0], "current_status", passenger[1]));
            }
            return reply(200, "pnr", p.pnr, "doj", DATE.format(LocalDate.now().plusDays(p.day)),
                    "train", obj("number", t.number, "name", t.name), "boarding_point", station(p.from),
                    "reservation_upto", station(p.to), "journey_class", obj("name", p.journeyClass),
                    "total_passengers", passengers.size(), "passengers", passengers);
        }
        return reply(221);
    }

    /** Trains whose scheduled time at the station falls within hours from now, on a day they run. */
    private Map<String, Object> arrivals(String code, int hours) {
        if (!data.stations.containsKey(code)) {
            return reply(404);
        }
        LocalDateTime now = LocalDateTime.now();
        int nowMinutes = now.getHour() * 60 + now.getMinute();
        List<Object> trains = new ArrayList<>();
        for (Train t : data.trains) {
            int index = stopIndex(t, code);
            if (index < 0) {
                continue;
            }
            String[] stop = t.route.get(index);
            int due = Math.floorMod(minutes(minutes(stop[2]) < 0 ? stop[3] : stop[2]) - nowMinutes, 1440);
            LocalDate start = now.toLocalDate().plusDays((nowMinutes + due) / 1440 - day(stop) + 1);
            if (due <= hours * 60 && runs(t, start)) {
                trains.add(obj("number", t.number, "name", t.name, "scharr", stop[2], "schdep", stop[3],
                        "actarr", shift(stop[2], t.delay), "actdep", shift(stop[3], t.delay),
                        "delayarr", delay(stop[2], t.delay), "delaydep", delay(stop[3], t.delay)));
            }
        }
        return reply(200, "trains", trains, "total", trains.size());
    }

    private Map<String, Object> cancelled(LocalDate date) {
        List<Object> trains = new ArrayList<>();
        for (Event e : events(data.cancelled, date)) {
            Train t = train(e.train);
            trains.add(obj("number", t.number, "name", t.name, "source", station(t.route.get(0)[0]),
                    "dest", station(t.route.get(t.route.size() - 1)[0])));
        }
        return reply(200, "trains", trains, "total", trains.size());
    }

    /** The new departure from the source is the scheduled one plus the event's diff. */
    private Map<String, Object> rescheduled(LocalDate date) {
        List<Object> trains = new ArrayList<>();
        for (Event e : events(data.rescheduled, date)) {
            Train t = train(e.train);
            String[] first = t.route.get(0);
            LocalDateTime departure = date.atStartOfDay().plusMinutes(minutes(first[3]) + minutes(e.diff));
            trains.add(obj("number", t.number, "name", t.name, "from_station", station(first[0]),
                    "to_station", station(t.route.get(t.route.size() - 1)[0]),
                    "rescheduled_date", DATE.format(departure), "rescheduled_time", departure.toLocalTime().toString(),
                    "time_diff", e.diff));
        }
        return reply(200, "trains", trains);
    }

    private List<Event> events(List<Event> events, LocalDate date) {
        List<Event> on = new ArrayList<>();
        for (Event e : events) {
            if (LocalDate.now().plusDays(e.day).equals(date)) {
                on.add(e);
            }
        }
        return on;
    }

    private Train train(String number) {
        for (Train t : data.trains) {
            if (t.number.equals(number)) {
                return t;
            }
        }
        return null;
    }

    private Map<String, Object> station(String code) {
        return obj("name", data.stations.get(code), "code", code);
    }

    private static int stopIndex(Train t, String code) {
        for (int i = 0; i < t.route.size(); i++) {
            if (t.route.get(i)[0].equals(code)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean runs(Train t, LocalDate start) {
        return t.days.charAt(start.getDayOfWeek().getValue() - 1) == 'Y';
    }

    private static int day(String[] stop) {
        return Integer.parseInt(stop[1]);
    }

    /** Minutes since midnight of "HH:mm", or -1 for a mark such as "SOURCE" or "DEST". */
    private static int minutes(String time) {
        return time.matches("\\d\\d:\\d\\d") ? Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3)) : -1;
    }

    private static String hhmm(int minutes) {
        return String.format("%02d:%02d", Math.floorMod(minutes, 1440) / 60, Math.floorMod(minutes, 1440) % 60);
    }

    private static String shift(String time, int by) {
        return minutes(time) < 0 ? time : hhmm(minutes(time) + by);
    }

    private static String delay(String time, int by) {
        return minutes(time) < 0 ? time : hhmm(by);
    }

    /** When a journey that started on start is at the stop's time shifted by delay; null for a mark. */
    private static LocalDateTime at(LocalDate start, String[] stop, String time, int delay) {
        return minutes(time) < 0 ? null : start.plusDays(day(stop) - 1).atStartOfDay().plusMinutes(minutes(time) + delay);
    }

    private static Map<String, Object> reply(int code, Object... namesAndValues) {
        Map<String, Object> reply = obj(namesAndValues);
        reply.put("response_code", code);
        return reply;
    }

    private static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> obj = new LinkedHashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            obj.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return obj;
    }
}
