// A local stand-in for the app's food-analysis backend (the server behind data.api.CalorieCounterAPI),
// written from the app's calls and DTOs, not from the real service. It computes every answer from the
// table in resources stubs/backend/foods.json. Binds to 127.0.0.1 only. Paths (relative to url()):
//   POST assistant/message            form (or JSON) message, thread_id? -> AssistantV2Response:
//                                      foods named in the text -> "meal"; a question or request ->
//                                      "messages" (a meal plan, recipe or menu from the table's
//                                      "meals"; the foods richest in a nutrient named with no food;
//                                      else the named foods' nutrition); neither -> 415 ("not a meal")
//   GET  assistant/{threadId}/messages -> AssistantV2Response with the thread's latest assistant
//                                      messages; unknown thread -> 404
//   GET  barcode/{barcode}             -> MealWithOptionsDTO; unknown code -> 200 with empty "food"
//                                      (the app shows WrongBarcodeMeal for that); non-digits -> 400
//   POST image                         multipart field "image" -> MealWithOptionsDTO if the bytes'
//                                      SHA-256 is in "images" (or added by addPhoto), else 415
//   POST recommendation                RecommendationInput JSON -> {"message": "..."}
//   GET  exercises[?weight_kg=70]      -> [ExerciseDTO], calories = kcal per hour for that weight
// Run: java -cp <classes>:gson-2.10.1.jar stubs.backend.BackendStandIn [port]
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class BackendStandIn {

    record Serving(String unit, double grams) {}
    record Food(String id, String name, List<String> aliases, Map<String, Double> per100g, List<Serving> servings) {}
    record Product(String code, String food, String name, String brand, Serving serving) {}
    record Exercise(String id, String name, double met) {}
    record Photo(String food, double quantity) {}
    record Table(List<Food> foods, List<Product> barcodes, List<Exercise> exercises, Map<String, Photo> images,
                 Map<String, List<String>> meals) {}
    /** One food found in a text: the food, how many of which serving, and the grams that makes. */
    record Item(Food food, Serving serving, double quantity, double grams, List<Food> alternatives) {}
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    private static final Gson GSON = new Gson();
    private static final Map<String, Double> MASS = Map.of("g", 1.0, "gram", 1.0, "gr", 1.0, "kg", 1000.0,
            "oz", 28.35, "ounce", 28.35, "lb", 453.6, "pound", 453.6);
    private static final Map<String, Double> NUMBER_WORDS = Map.ofEntries(Map.entry("a", 1.0), Map.entry("an", 1.0),
            Map.entry("one", 1.0), Map.entry("two", 2.0), Map.entry("three", 3.0), Map.entry("four", 4.0),
            Map.entry("five", 5.0), Map.entry("six", 6.0), Map.entry("seven", 7.0), Map.entry("eight", 8.0),
            Map.entry("nine", 9.0), Map.entry("ten", 10.0), Map.entry("half", 0.5), Map.entry("couple", 2.0),
            Map.entry("dozen", 12.0));
    private static final Set<String> QUESTION_WORDS = Set.of("what", "how", "which", "is", "are", "does", "do",
            "can", "should", "why", "when", "who", "tell", "make", "suggest");
    private static final Pattern NUMBER = Pattern.compile("(\\d+(?:[.,]\\d+)?|\\d+/\\d+)([a-z]*)");
    private static final String[] NUTRIENTS = {"calories", "protein", "carbohydrate", "fat", "sugar", "fiber", "sodium", "potassium"};

    private final Table table;
    private final Map<String, Photo> photos = new ConcurrentHashMap<>();
    /** thread id -> messages, each {role, content}; role is "user" or "assistant". */
    private final Map<String, List<Map<String, String>>> threads = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private BackendStandIn(HttpServer server) throws IOException {
        this.server = server;
        try (var in = BackendStandIn.class.getResourceAsStream("/stubs/backend/foods.json")) {
            if (in == null) throw new IOException("stubs/backend/foods.json not on the class path");
            table = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Table.class);
        }
        if (table.images() != null) photos.putAll(table.images());
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static BackendStandIn start(int port) throws IOException {
        var s = new BackendStandIn(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        s.server.start();
        return s;
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    /** Makes a photo recognisable: its bytes' SHA-256 maps to the food with the given id. */
    public void addPhoto(byte[] photo, String foodId, double quantity) {
        food(foodId);
        photos.put(sha256(photo), new Photo(foodId, quantity));
    }

    public static void main(String[] args) throws IOException {
        var s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }

    // ---- dispatch --------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            body = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex);
        } catch (ApiError e) {
            status = e.status;
            body = Map.of("error", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            body = Map.of("error", String.valueOf(e.getMessage()));
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (var os = ex.getResponseBody()) { os.write(out); }
    }

    private Object route(String method, String path, HttpExchange ex) throws IOException {
        String[] p = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        String route = String.join("/", p);
        if (method.equals("POST") && route.equals("assistant/message")) return message(ex);
        if (method.equals("GET") && p.length == 3 && p[0].equals("assistant") && p[2].equals("messages")) return threadMessages(p[1]);
        if (method.equals("GET") && p.length == 2 && p[0].equals("barcode")) return barcode(p[1]);
        if (method.equals("POST") && route.equals("image")) return image(ex);
        if (method.equals("POST") && route.equals("recommendation")) return recommendation(ex);
        if (method.equals("GET") && route.equals("exercises")) return exercises(query(ex.getRequestURI().getRawQuery()));
        throw new ApiError(404, "no route " + method + " /" + route);
    }

    // ---- assistant -------------------------------------------------------------------------------

    private Object message(HttpExchange ex) throws IOException {
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> form = new HashMap<>();
        if (type.contains("json")) {
            JsonObject o = JsonParser.parseString(raw).getAsJsonObject();
            for (var k : List.of("message", "thread_id"))
                if (o.has(k) && !o.get(k).isJsonNull()) form.put(k, o.get(k).getAsString());
        } else form = query(raw);
        String text = form.getOrDefault("message", "").trim();
        if (text.isEmpty()) throw new ApiError(400, "message is required");
        String threadId = form.get("thread_id");
        if (threadId == null || threadId.isBlank()) threadId = UUID.randomUUID().toString();
        List<Map<String, String>> thread = threads.computeIfAbsent(threadId, k -> Collections.synchronizedList(new ArrayList<>()));

        List<Item> items = parseItems(text);
        Map<String, Object> resp = new LinkedHashMap<>();
        if (isQuestion(text)) {
            List<String> answers = answer(text, items, thread);
            thread.add(Map.of("role", "user", "content", text));
            answers.forEach(a -> thread.add(Map.of("role", "assistant", "content", a)));
            resp.put("messages", answers.stream().map(a -> Map.of("content", a)).toList());
        } else if (!items.isEmpty()) {
            thread.add(Map.of("role", "user", "content", text));
            thread.add(Map.of("role", "assistant", "content", summary(items)));
            resp.put("meal", meal(items, mealType(text)));
        } else {
            throw new ApiError(415, "no food recognised in the message");
        }
        resp.put("thread_id", threadId);
        return resp;
    }

    private Object threadMessages(String threadId) {
        List<Map<String, String>> thread = threads.get(threadId);
        if (thread == null) throw new ApiError(404, "unknown thread " + threadId);
        List<Map<String, String>> copy;
        synchronized (thread) { copy = new ArrayList<>(thread); }
        int start = 0;
        for (int i = 0; i < copy.size(); i++) if (copy.get(i).get("role").equals("user")) start = i + 1;
        List<Map<String, String>> latest = copy.subList(start, copy.size()).stream()
                .map(m -> Map.of("content", m.get("content"))).toList();
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("messages", latest);
        resp.put("thread_id", threadId);
        return resp;
    }

    private static boolean isQuestion(String text) {
        String t = text.trim().toLowerCase(Locale.ROOT);
        return t.endsWith("?") || QUESTION_WORDS.contains(t.split("[^a-z]+", 2)[0]);
    }

    private List<String> answer(String text, List<Item> items, List<Map<String, String>> thread) {
        String suggested = suggestion(text.toLowerCase(Locale.ROOT), items);
        if (suggested != null) return List.of(suggested);
        List<String> out = new ArrayList<>();
        for (Item it : items) {
            Food f = it.food();
            Serving s = f.servings().isEmpty() ? new Serving("g", 100) : f.servings().get(0);
            out.add(String.format(Locale.ROOT, "%s: %s kcal per 100 g (protein %s g, carbohydrate %s g, fat %s g); 1 %s (%s g) has %s kcal.",
                    f.name(), fmt(n(f, "calories")), fmt(n(f, "protein")), fmt(n(f, "carbohydrate")), fmt(n(f, "fat")),
                    s.unit(), fmt(s.grams()), fmt(n(f, "calories") * s.grams() / 100)));
        }
        if (out.isEmpty()) {
            String last = null;
            synchronized (thread) {
                for (var m : thread) if (m.get("role").equals("assistant") && m.get("content").startsWith("Logged")) last = m.get("content");
            }
            if (last != null) out.add("Your last meal in this conversation: " + last.substring("Logged: ".length()));
            out.add("I know " + table.foods().size() + " foods, e.g. " + String.join(", ",
                    table.foods().stream().limit(5).map(f -> f.name().toLowerCase(Locale.ROOT)).toList())
                    + ". Ask about one, or tell me what you ate.");
        }
        return out;
    }

    /**
     * The app's suggestion prompts, answered from the table: a meal plan (two foods of each of its
     * "meals"), a recipe (three foods of the meal the text names, dinner by default), a menu (that
     * meal's foods, lightest first), or, for a nutrient named with no food, the foods with the most
     * and the least of it per 100 kcal. Foods the text names come first. Null for any other text.
     */
    private String suggestion(String t, List<Item> items) {
        String meal = Objects.requireNonNullElse(mealType(t), "DINNER");
        String nutrient = Arrays.stream(NUTRIENTS, 1, 6).filter(t::contains).findFirst().orElse(null);
        List<Food> named = items.stream().map(Item::food).toList();
        Matcher kind = Pattern.compile("\\b(plan|recipe|menu|order)\\b").matcher(t);
        String k = kind.find() ? kind.group(1) : nutrient != null && named.isEmpty() ? "coach" : null;
        if (k == null) return null;
        switch (k) {
            case "plan": {
                List<String> parts = new ArrayList<>();
                double total = 0;
                for (String m : table.meals().keySet()) {
                    List<Food> two = mealFoods(m, named).subList(0, 2);
                    parts.add(title(m) + ": " + portions(two));
                    total += amount(two, "calories");
                }
                return "A day's plan from my foods. " + String.join("; ", parts) + ". Total " + fmt(total) + " kcal.";
            }
            case "recipe": {
                List<Food> in = Stream.concat(named.stream(), mealFoods(meal, named).stream()).distinct().limit(3).toList();
                return String.format(Locale.ROOT, "%s with %s: %s. Cook them and serve together: %s kcal, %s g protein.",
                        in.get(0).name(), String.join(" and ", in.stream().skip(1).map(f -> f.name().toLowerCase(Locale.ROOT)).toList()),
                        portions(in), fmt(amount(in, "calories")), fmt(amount(in, "protein")));
            }
            case "menu", "order": {
                List<Food> menu = mealFoods(meal, named).stream().sorted(Comparator.comparingDouble(f -> amount(List.of(f), "calories"))).toList();
                return title(meal) + " menu, lightest first: " + portions(menu) + ".";
            }
            default: {
                List<Food> by = table.foods().stream().sorted(Comparator.comparingDouble(f -> -n(f, nutrient) / n(f, "calories"))).toList();
                Function<List<Food>, String> per100 = l -> String.join(", ", l.stream()
                        .map(f -> f.name() + " (" + fmt(100 * n(f, nutrient) / n(f, "calories")) + " g)").toList());
                return "Per 100 kcal, the most " + nutrient + " is in " + per100.apply(by.subList(0, 3)) + "; the least in "
                        + per100.apply(by.subList(by.size() - 3, by.size())) + ". For more " + nutrient
                        + " in the same calories, pick from the first; for less, from the second.";
            }
        }
    }

    /** The foods the table lists for a meal, those in `first` ahead. */
    private List<Food> mealFoods(String meal, List<Food> first) {
        return table.meals().get(meal).stream().map(this::food).sorted(Comparator.comparing(f -> !first.contains(f))).toList();
    }

    /** "Salmon (1 fillet, 317.2 kcal), ...": one serving of each food. */
    private static String portions(List<Food> foods) {
        return String.join(", ", foods.stream().map(f -> String.format(Locale.ROOT, "%s (1 %s, %s kcal)",
                f.name(), firstServing(f).unit(), fmt(amount(List.of(f), "calories")))).toList());
    }

    /** The nutrient in one serving of each food, summed. */
    private static double amount(List<Food> foods, String nutrient) {
        return foods.stream().mapToDouble(f -> n(f, nutrient) * firstServing(f).grams() / 100).sum();
    }

    private static Serving firstServing(Food f) { return f.servings().isEmpty() ? new Serving("g", 100) : f.servings().get(0); }

    private static String title(String meal) { return meal.charAt(0) + meal.substring(1).toLowerCase(Locale.ROOT); }

    private static String summary(List<Item> items) {
        double[] t = new double[4];
        List<String> parts = new ArrayList<>();
        for (Item it : items) {
            for (int i = 0; i < 4; i++) t[i] += n(it.food(), NUTRIENTS[i]) * it.grams() / 100;
            parts.add(it.food().name() + ": " + fmt(it.quantity()) + " x " + it.serving().unit()
                    + " (" + fmt(n(it.food(), "calories") * it.grams() / 100) + " kcal)");
        }
        return String.format(Locale.ROOT, "Logged: %s. Total %s kcal, protein %s g, carbohydrate %s g, fat %s g.",
                String.join(", ", parts), fmt(t[0]), fmt(t[1]), fmt(t[2]), fmt(t[3]));
    }

    private static String mealType(String text) {
        String t = text.toLowerCase(Locale.ROOT);
        for (String m : List.of("breakfast", "lunch", "dinner")) if (t.contains(m)) return m.toUpperCase(Locale.ROOT);
        return t.contains("snack") ? "SNACKS" : null;
    }

    // ---- text parsing ----------------------------------------------------------------------------

    /** Splits on commas, "and", "with", "plus", "&"; each part naming a known food becomes an item. */
    List<Item> parseItems(String text) {
        List<Item> items = new ArrayList<>();
        for (String chunk : text.toLowerCase(Locale.ROOT).split("\\s*(?:[,;&+\\n]|\\band\\b|\\bwith\\b|\\bplus\\b)\\s*")) {
            Item it = parseChunk(chunk);
            if (it != null) items.add(it);
        }
        return items;
    }

    private Item parseChunk(String chunk) {
        List<String> words = new ArrayList<>();
        for (String w : chunk.replaceAll("[^a-z0-9./ ]", " ").trim().split("\\s+")) if (!w.isEmpty()) words.add(singular(w));
        String padded = " " + String.join(" ", words) + " ";
        Food best = null;
        String bestPhrase = null;
        for (Food f : table.foods()) {
            for (String phrase : phrases(f)) {
                if (padded.contains(" " + phrase + " ") && (bestPhrase == null || phrase.length() > bestPhrase.length())) {
                    best = f;
                    bestPhrase = phrase;
                }
            }
        }
        if (best == null) return null;
        Set<String> keyWords = new HashSet<>(Arrays.asList(bestPhrase.split(" ")));
        final Food chosen = best;
        List<Food> alternatives = table.foods().stream().filter(f -> f != chosen && phrases(f).stream()
                .anyMatch(ph -> Arrays.stream(ph.split(" ")).anyMatch(w -> w.length() > 2 && keyWords.contains(w)))).limit(3).toList();

        double quantity = 1;
        String unitWord = null;
        for (int i = 0; i < words.size(); i++) {
            Matcher m = NUMBER.matcher(words.get(i));
            Double q = null;
            if (m.matches()) {
                String num = m.group(1).replace(',', '.');
                q = num.contains("/") ? Double.parseDouble(num.split("/")[0]) / Double.parseDouble(num.split("/")[1]) : Double.parseDouble(num);
                if (!m.group(2).isEmpty()) unitWord = singular(m.group(2));
            } else if (NUMBER_WORDS.containsKey(words.get(i))) q = NUMBER_WORDS.get(words.get(i));
            if (q != null) {
                quantity = q;
                if (unitWord == null && i + 1 < words.size()) unitWord = words.get(i + 1);
                break;
            }
        }
        if (unitWord != null && MASS.containsKey(unitWord)) {
            double grams = quantity * MASS.get(unitWord);
            Serving s = unitWord.equals("oz") || unitWord.equals("ounce") ? findServing(best, "oz") : null;
            return s != null ? new Item(best, s, quantity, grams, alternatives)
                    : new Item(best, new Serving("g", 1), grams, grams, alternatives);
        }
        String unitText = unitWord == null ? padded : padded + unitWord + " ";
        Serving serving = null;
        int matched = 0;
        for (Serving s : servings(best)) {
            List<String> unitWords = Arrays.stream(s.unit().split(" ")).map(BackendStandIn::singular).toList();
            if (unitWords.stream().allMatch(w -> unitText.contains(" " + w + " "))
                    && unitWords.size() > matched) {
                serving = s;
                matched = unitWords.size();
            }
        }
        if (serving == null) serving = servings(best).get(0);
        return new Item(best, serving, quantity, quantity * serving.grams(), alternatives);
    }

    private static List<String> phrases(Food f) {
        List<String> out = new ArrayList<>();
        out.add(normalise(f.name()));
        if (f.aliases() != null) f.aliases().forEach(a -> out.add(normalise(a)));
        return out;
    }

    private static String normalise(String s) {
        return String.join(" ", Arrays.stream(s.toLowerCase(Locale.ROOT).split("\\s+")).map(BackendStandIn::singular).toList());
    }

    private static String singular(String w) {
        if (w.length() <= 3 || w.endsWith("ss")) return w;
        if (w.endsWith("oes") || w.endsWith("sses") || w.endsWith("ches")) return w.substring(0, w.length() - 2);
        if (w.endsWith("ies")) return w.substring(0, w.length() - 3) + "y";
        if (w.endsWith("s")) return w.substring(0, w.length() - 1);
        return w;
    }

    // ---- meal building ---------------------------------------------------------------------------

    /** The food's servings from the table plus a "g" serving. */
    private static List<Serving> servings(Food f) {
        List<Serving> out = new ArrayList<>(f.servings() == null ? List.of() : f.servings());
        out.add(new Serving("g", 1));
        return out;
    }

    private static Serving findServing(Food f, String unit) {
        return servings(f).stream().filter(s -> s.unit().equals(unit)).findFirst().orElse(null);
    }

    private Map<String, Object> meal(List<Item> items, String mealType) {
        Map<String, Object> meal = new LinkedHashMap<>();
        meal.put("id", UUID.randomUUID().toString());
        List<Object> foods = new ArrayList<>();
        for (Item it : items) {
            List<Object> options = new ArrayList<>();
            options.add(option(it.food(), null, null, it.serving(), it.grams()));
            for (Food alt : it.alternatives()) {
                // Same unit if the alternative has it (1 cup rice -> 1 cup brown rice), else same grams.
                Serving same = findServing(alt, it.serving().unit());
                options.add(same != null ? option(alt, null, null, same, it.quantity() * same.grams())
                        : option(alt, null, null, new Serving("g", 1), it.grams()));
            }
            foods.add(ordered("id", UUID.randomUUID().toString(), "display_name", it.food().name(), "food_options", options));
        }
        meal.put("food", foods);
        meal.put("meal_type", mealType);
        return meal;
    }

    /** One option: every serving expresses the same total grams; `selected` is pre-selected. */
    private Map<String, Object> option(Food f, String name, String brand, Serving selected, double grams) {
        List<Serving> all = servings(f);
        if (all.stream().noneMatch(s -> s.unit().equals(selected.unit()))) all.add(0, selected);
        List<Object> list = new ArrayList<>();
        String selectedId = null;
        for (Serving s : all) {
            String id = f.id() + "_" + s.unit().replaceAll("[^a-z0-9]+", "_");
            if (s.unit().equals(selected.unit())) selectedId = id;
            double value = Math.round(grams / s.grams() * 100) / 100.0;
            list.add(ordered("id", id, "food_nutrition", nutrition(f, value * s.grams()),
                    "serving", ordered("value", s.grams(), "description", s.unit().equals("g") ? "1 g" : "1 " + s.unit() + " (" + fmt(s.grams()) + " g)"),
                    "measurement", ordered("value", value, "description", s.unit())));
        }
        return ordered("id", f.id(), "selected_serving_id", selectedId, "display_name", name != null ? name : f.name(),
                "brand", brand, "servings", list);
    }

    private static Map<String, Object> nutrition(Food f, double grams) {
        Map<String, Object> n = new LinkedHashMap<>();
        for (String k : NUTRIENTS) {
            Double per100 = f.per100g().get(k);
            if (per100 != null) n.put(k, Math.round(per100 * grams / 100 * 10) / 10.0);
            else if (k.equals("calories") || k.equals("protein") || k.equals("carbohydrate") || k.equals("fat")) n.put(k, 0.0);
        }
        return n;
    }

    // ---- barcode, image --------------------------------------------------------------------------

    private Object barcode(String code) {
        if (!code.matches("\\d{1,14}")) throw new ApiError(400, "barcode must be digits");
        String padded = "0".repeat(Math.max(0, 13 - code.length())) + code;
        Map<String, Object> meal = new LinkedHashMap<>();
        meal.put("id", UUID.randomUUID().toString());
        List<Object> foods = new ArrayList<>();
        for (Product p : table.barcodes()) {
            if (!p.code().equals(padded)) continue;
            Food f = food(p.food());
            foods.add(ordered("id", p.code(), "display_name", p.name(),
                    "food_options", List.of(option(f, p.name(), p.brand(), p.serving(), p.serving().grams()))));
        }
        meal.put("food", foods);
        meal.put("meal_type", null);
        return meal;
    }

    private Object image(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.startsWith("multipart/form-data") || !m.find()) throw new ApiError(400, "expected multipart/form-data");
        byte[] photo = multipartField(ex.getRequestBody().readAllBytes(), m.group(1), "image");
        if (photo == null) throw new ApiError(400, "multipart field \"image\" is missing");
        Photo known = photos.get(sha256(photo));
        if (known == null) throw new ApiError(415, "no food recognised in the photo");
        Food f = food(known.food());
        Serving s = servings(f).get(0);
        return meal(List.of(new Item(f, s, known.quantity(), known.quantity() * s.grams(), List.of())), null);
    }

    /** Bytes of the named part of a multipart/form-data body, or null. */
    private static byte[] multipartField(byte[] body, String boundary, String name) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0 || next < 0) return null;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"" + name + "\"")) return Arrays.copyOfRange(body, headEnd + 4, next);
            pos = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- recommendation, exercises ---------------------------------------------------------------

    private Object recommendation(HttpExchange ex) throws IOException {
        JsonObject in = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        double height = num(in, "height"), weight = num(in, "weight"), goal = num(in, "weight_goal"), age = num(in, "age");
        String gender = str(in, "gender"), activity = str(in, "activity");
        if (height <= 0 || weight <= 0 || age <= 0) throw new ApiError(400, "height, weight and age are required");
        double bmr = 10 * weight + 6.25 * height - 5 * age
                + (gender.contains("female") || gender.contains("woman") ? -161 : gender.contains("male") || gender.contains("man") ? 5 : -78);
        double factor = activity.contains("sedentary") || activity.contains("not very") || activity.contains("not active") ? 1.2
                : activity.contains("extra") || activity.contains("athlete") ? 1.9
                : activity.contains("very") ? 1.725 : activity.contains("moderate") ? 1.55 : activity.contains("light") ? 1.375 : 1.4;
        double target = Math.round(bmr * factor + (goal > 0 && goal < weight ? -500 : goal > weight ? 300 : 0));
        double eaten = 0, protein = 0;
        int count = 0;
        List<String> unknown = new ArrayList<>();
        if (in.has("meals") && in.get("meals").isJsonArray()) {
            for (JsonElement meal : in.getAsJsonArray("meals")) {
                JsonElement food = meal.getAsJsonObject().get("food");
                if (food == null || !food.isJsonArray()) continue;
                for (JsonElement e : food.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    String title = str(o, "title");
                    Item it = parseChunk((fmt(num(o, "amount")) + " " + str(o, "unit") + " " + title).toLowerCase(Locale.ROOT));
                    if (it == null) { unknown.add(title); continue; }
                    eaten += n(it.food(), "calories") * it.grams() / 100;
                    protein += n(it.food(), "protein") * it.grams() / 100;
                    count++;
                }
            }
        }
        String verdict = Math.abs(eaten - target) <= 100 ? "right on target"
                : eaten < target ? fmt(Math.round(target - eaten)) + " kcal under it" : fmt(Math.round(eaten - target)) + " kcal over it";
        String message = String.format(Locale.ROOT, "Yesterday you logged %d recognised item%s, about %s kcal and %s g protein, "
                        + "against an estimated daily target of %s kcal, so you were %s.%s",
                count, count == 1 ? "" : "s", fmt(Math.round(eaten)), fmt(Math.round(protein)), fmt(target), verdict,
                unknown.isEmpty() ? "" : " Not counted (unknown): " + String.join(", ", unknown) + ".");
        return Map.of("message", message);
    }

    private Object exercises(Map<String, String> query) {
        double kg = Double.parseDouble(query.getOrDefault("weight_kg", "70"));
        return table.exercises().stream().map(e -> ordered("id", e.id(), "name", e.name(), "met", e.met(),
                "calories", (int) Math.round(e.met() * kg))).toList();
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private Food food(String id) {
        return table.foods().stream().filter(f -> f.id().equals(id)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown food id " + id));
    }

    private static double n(Food f, String key) { return f.per100g().getOrDefault(key, 0.0); }

    private static double num(JsonObject o, String k) {
        try { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0; } catch (NumberFormatException e) { return 0; }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString().toLowerCase(Locale.ROOT) : "";
    }

    private static String fmt(double value) {
        double d = Math.round(value * 10) / 10.0;
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ROOT, "%.1f", d);
    }

    private static Map<String, Object> ordered(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            m.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static String sha256(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
