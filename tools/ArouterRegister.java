// Stands in for ARouter's Gradle plugin "arouter-register" (com.alibaba:arouter-register), which this Maven build
// can't run: at build time it finds the route tables (classes in com/alibaba/android/arouter/routes that implement
// IRouteRoot, IInterceptorGroup or IProviderGroup) and adds `register("<table class>")` to the served arouter-api's
// LogisticsCenter.loadRouterMap(), so that ARouter.init loads the tables by name instead of scanning the APK's dex
// (there is no dex under Robolectric, so the scan finds nothing).
//
// Usage (run by app/pom.xml at process-classes, ASM on the class path):
//   java -cp asm.jar tools/ArouterRegister.java <classes dir> <arouter-api aar or jar>...
// Reads LogisticsCenter.class from the library (never from <classes dir>, so reruns start from the original) and
// writes the changed copy to <classes dir>/com/alibaba/android/arouter/core/, ahead of the library on the class path.

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ArouterRegister {
    static final String ROUTES = "com/alibaba/android/arouter/routes/";
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    static final List<String> TEMPLATES = Arrays.asList(
            "com/alibaba/android/arouter/facade/template/IRouteRoot",
            "com/alibaba/android/arouter/facade/template/IInterceptorGroup",
            "com/alibaba/android/arouter/facade/template/IProviderGroup");

    static final TreeSet<String> tables = new TreeSet<>();
    static byte[] center;

    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        for (int i = 1; i < args.length; i++) {
            try (InputStream in = Files.newInputStream(Path.of(args[i]))) { scanZip(in); }
        }
        Path routes = classes.resolve(ROUTES);
        if (Files.isDirectory(routes)) {
            try (var files = Files.list(routes)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    if (f.toString().endsWith(".class")) consider(Files.readAllBytes(f));
                }
            }
        }
        if (center == null) throw new IllegalStateException(CENTER + ".class not found in " + Arrays.toString(args));
        Path out = classes.resolve(CENTER + ".class");
        Files.createDirectories(out.getParent());
        Files.write(out, inject(center));
        System.out.println("[ArouterRegister] " + tables.size() + " route tables registered in LogisticsCenter.loadRouterMap: " + tables);
    }

    static void scanZip(InputStream in) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            String name = e.getName();
            if (name.endsWith(".jar")) scanZip(new ByteArrayInputStream(zip.readAllBytes()));
            else if (name.equals(CENTER + ".class")) center = zip.readAllBytes();
            else if (name.startsWith(ROUTES) && name.endsWith(".class")) consider(zip.readAllBytes());
        }
    }

    static void consider(byte[] bytes) {
        ClassReader r = new ClassReader(bytes);
        for (String itf : r.getInterfaces()) {
            if (TEMPLATES.contains(itf)) { tables.add(r.getClassName().replace('/', '.')); return; }
        }
    }

    static byte[] inject(byte[] original) {
        ClassReader r = new ClassReader(original);
        ClassWriter w = new ClassWriter(r, ClassWriter.COMPUTE_MAXS);
        r.accept(new ClassVisitor(Opcodes.ASM9, w) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
                if (!name.equals("loadRouterMap") || !desc.equals("()V")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (String t : tables) {
                                super.visitLdcInsn(t);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        return w.toByteArray();
    }
}
